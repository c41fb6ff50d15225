package app.ads.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads.listener.AnalyticsReporter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ads.AdPresenter
import app.ads.flow.AdListener
import app.ads.flow.AdManager
import app.ads.splash.AdDialogViewModel
import app.file.Highlighter
import app.strings.StringDecoder2
import databinding.AdDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import com.host.mobile.ui.core.R

class AdDialogFragment2 : BaseBindingDialogFragment<AdDialogBinding>() {
    val viewModel: AdDialogViewModel by activityViewModels()
    val stateViewModel by lazy { SplashAdFragment() }

    override val logTag: String get() {
        return StringDecoder2.decode("",
            "") + viewModel.slotName + "_" + viewModel.slotIndex
    }

    override fun onViewReady() {
        setTouchOutsideCancelable(false) //设置点击外部不关闭弹窗
        this.setCancelable(false) //设置点击返回按钮不关闭弹窗

        binding.messageText.setText(Highlighter.highlight(
            StringDecoder2.decode("",
                ""),
            StringDecoder2.decode("",
                ""),
            Color.parseColor(StringDecoder2.decode("",
                ""))))
        binding.closeButton.setOnClickListener(this::onCloseClick)
        binding.confirmButton.setOnClickListener(this::onConfirmClick)

//           /广告图片
        AdManager.getInstance().load(
            1040,
            resources.getDimension(R.dimen.H25ssss6sH).toInt(), 0,
            object : AdListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    adFlyweight.show(requireActivity(), binding.cardView, null)
                    AdManager.getInstance().release(
                        1040, resources.getDimension(R.dimen.H25ssss6sH).toInt(), 0
                    )
                }

                override fun onAdFailed() {}
            }, lifecycleScope
        )
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun onCloseClick(view: View) {
        AnalyticsReporter.reportCustomEvent(
            logTag + StringDecoder2.decode("",
                "")
        )
        viewModel.closeEvents.tryEmit(1)
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        binding.confirmButton.isClickable = false //防止重复点击
        AnalyticsReporter.reportCustomEvent(
            logTag + StringDecoder2.decode("",
                "")
        )
        activity?.let { activity ->
            stateViewModel.show(
                activity.supportFragmentManager,
                StringDecoder2.decode("",
                    "")
            )
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdDialogBinding {
        return AdDialogBinding.inflate(inflater, container, false)
    }
}
