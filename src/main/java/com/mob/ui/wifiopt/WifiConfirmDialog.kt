package com.mob.ui.wifiopt

import android.view.LayoutInflater
import android.view.ViewGroup
import EdddE349dd6.BaseBindingDialogFragment
import databinding.WifiConfirmBinding
import app.strings.StringDecoder

class WifiConfirmDialog : BaseBindingDialogFragment<WifiConfirmBinding>() {
    private var confirmListener : PasswordConfirmListener? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WifiConfirmBinding {
        return WifiConfirmBinding.inflate(inflater, container, false)
    }

    override val logTag: String get() {
        return StringDecoder.decode("", "")
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            confirmListener?.onPasswordConfirm(binding.passwordInput.text.toString())
        }
    }

    fun setOnConfirmClickListener(confirmOnclick: PasswordConfirmListener?) {
        confirmListener = confirmOnclick
    }

    interface PasswordConfirmListener {
        fun onPasswordConfirm(pw: String)
    }
}
