package app.home

import android.graphics.Color
import androidx.activity.viewModels
import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import app.databinding.SimplePageBinding
import app.strings.StringDecoder
import helper.DialogHelper
import com.mob.ui.wifiopt.R

class SplashActivity : BaseActivity() {

    override val binding by lazy {
        SimplePageBinding.inflate(layoutInflater)
    }

    override val viewModel: BaseViewModel by viewModels()

    override fun getPageTitle() = StringDecoder.decode("",
        "")

    override fun initView() {
        DialogHelper.setImmersive(this, true)
        binding.content.icon.setImageResource(R.drawable.ic_back)
        binding.content.title.setTextColor(Color.WHITE)
        binding.content.title.text = StringDecoder.decode("",
            "")

        binding.content.icon.setOnClickListener {
            finish()
        }
    }
}
