package app.wallet.withdraw

import databinding.AdDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import app.ads.AdPresenter
import ads.listener.AnalyticsReporter
import ads.error.AppError
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.file.AppContextHolder
import app.file.ViewUtils
import ad.stats.StringChecker as ParamLogger
import app.strings.StringDecoder
import com.host.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdDialogFragment : BaseBindingDialogFragment<AdDialogBinding>() {

    @JvmField var optListener: OptListener? = null

    companion object {
        private const val SCALE_ON_CREATE = 0.85F
    }

    override val logTag: String get() {
        return StringDecoder.decode("", "")
    }

    override val dimAmount: Float get() {
        return SCALE_ON_CREATE
    }

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        setCancelable(false)

        binding.cancelButton.setOnClickListener {
            AnalyticsReporter.reportEventAndDispatch(logTag + StringDecoder.decode("", ""))
            optListener?.cancel()
        }

        binding.confirmButton.setOnClickListener {
            AnalyticsReporter.reportEventAndDispatch(logTag + StringDecoder.decode("", ""))
            optListener?.onConfirm()
        }

        // Load the ad two seconds after the dialog is shown
        lifecycleScope.launch {
            delay(2000)
            loadAd()
        }
    }

    fun setOptListener(optListener: OptListener) {
        this.optListener = optListener
    }

    fun loadAd() {
        // Request an ad sized to the dialog
        AdManager.getInstance().requestAd(
            1040,
            resources.getDimension(R.dimen.GfffGf1f716).toInt(),
            resources.getDimension(R.dimen.Es5s639sssE).toInt(),
            object : AdLoadListener {
                override fun onAdLoaded(presenter: AdPresenter) {
                    ViewUtils.resetView(binding.adContainer)
                    AdManager.getInstance().setAdSize(
                        1040,
                        AppContextHolder.context!!.resources.getDimension(R.dimen.EyyE340y2yy).toInt(),
                        AppContextHolder.context!!.resources.getDimension(R.dimen.DffD1123fff).toInt()
                    )
                    // Show the ad in the container
                    presenter.show(requireActivity(), binding.adContainer, object : AdLoadListener {
                        override fun onAdError(adError: AppError) {
                            ViewUtils.refreshView(binding.adContainer)
                        }

                        override fun onAdShown() {
                        }

                        override fun onAdClosed() {
                        }

                        override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                            // Encoded keys are passed with their decoding key, each followed by its value
                            ParamLogger.checkNotNull(
                                "", "", uuid,
                                "", "", adId,
                                "", "", requestId
                            )
                            ViewUtils.refreshView(binding.adContainer)
                        }
                    })
                }

                override fun onAdFailed() {
                }
            },
            lifecycleScope
        )
    }

    interface OptListener {
        fun onConfirm()
        fun cancel()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdDialogBinding {
        return AdDialogBinding.inflate(inflater, container, false)
    }
}
