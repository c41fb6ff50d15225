package app.ads2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.splash2.animateNumber
import viewext.enableView
import app.strings.StringDecoder2
import helper.configureWindow
import databinding.CoinRewardBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinRewardDialog: BaseBindingFragment<CoinRewardBinding>() {
    private var coinNum = 0
    private var taskPosition: String = ""
    override val logTag: String
        get() = StringDecoder2.decode("", "")


    companion object {
        fun newInstance(coinNum: Int, taskPosition: String? = null): CoinRewardDialog {
            return CoinRewardDialog().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder2.decode("", ""), coinNum)
                    putString(StringDecoder2.decode("", ""), taskPosition)
                }
            }
        }
    }

    override fun getWindowAnimations() = 1
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewReady() {
        coinNum = arguments?.getInt(StringDecoder2.decode("", "")) ?: 0
        taskPosition = arguments?.getString(StringDecoder2.decode("", ""))
            ?: StringDecoder2.decode("", "")
        setTouchOutsideCancelable(false)
        setCancelable(false)
        lifecycleScope.launch {
            // Show the reward, count the coins up, then let the user close the dialog
            delay(250)
            binding.messageView.text =
                StringDecoder2.decode("", "").plus(coinNum)
                    .plus(StringDecoder2.decode("", ""))
            binding.coinView.animateNumber(0, coinNum, 400)
            delay(1000)
            binding.doneButton.enableView()
        }
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.doneButton.setOnClickListener(::onDoneClick)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CoinRewardBinding {
        return CoinRewardBinding.inflate(inflater, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window.configureWindow(hasSystemBars = false)
    }

    private fun onDoneClick(view:View) {
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view:View) {
        dismissAllowingStateLoss()
    }

}
