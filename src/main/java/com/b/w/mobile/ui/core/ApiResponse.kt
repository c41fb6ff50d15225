package com.b.w.mobile.ui.core

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.strings.StringDecoder2.decode
import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import binding.FragmentHostBinding

class ApiResponse : BaseActivity() {

    override val viewModel: BaseViewModel by viewModels()
    override val binding: FragmentHostBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FragmentHostBinding.inflate(layoutInflater)
    }

    val fragmentName: String? by lazy {
        intent.getStringExtra(decode("", ""))
    }

    val fragmentClassName: String? by lazy {
        intent.getStringExtra(decode("", ""))
    }

    override fun getStatusId(): String = fragmentName ?: decode("", "")

    override fun loadFragment() {
        try {
            val className = fragmentClassName
            // A missing class name or a non-Fragment class fails here and is only logged
            val fragmentInstance = className?.let { Class.forName(it).newInstance() } as Fragment

            supportFragmentManager.beginTransaction()
                .replace(R.id.Ddd8605Dddd, fragmentInstance)
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun start(context: Context, fragmentClass: Class<*>, fragmentName: String) {
            val intent = Intent(context, ApiResponse::class.java).apply {
                putExtra(decode("", ""), fragmentClass.name)
                putExtra(decode("", ""), fragmentName)
            }
            context.startActivity(intent)
        }
    }
}
