package DaldeRex

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import ads.error.AppError
import ads.listener.AnalyticsReporter
import app.ads.flow.AdLoadListener as AdListener
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener as AdLoadCallback
import app.ads.flow.AdManager
import app.ads.splash.AppStateChecker
import app.constants.TaskController
import app.dialog2.SpinnerDialogFragment
import app.file.AdLoader
import app.file.ViewUtils
import app.strings.StringDecoder
import app.wallet.withdraw.AdSettings
import app.file.FeatureFlags
import EdddE349dd6.ForegroundTracker
import kotlinx.coroutines.delay

class AdGateDialog {

    object AdViewFactory : () -> SpinnerDialogFragment {
        override fun invoke() = SpinnerDialogFragment()
    }

    fun showAdCoroutine() {
        TaskController.finishTask(false)
        AdSettings.setEnabled(FeatureFlags.isEnabled())
    }

    // After five seconds, loads an ad into the dialog unless the app state check passes.
    suspend fun delayedAdLoad() {
        delay(5000L)
        if (!AppStateChecker.isInForeground()) {
            AnalyticsReporter.instance.reportEvent(
                logTag + StringDecoder.decode("", "")
            )
            AdManager.instance.load(1024, callback = AdReadyCallback(this), scope = lifecycleScope)
        }
    }

    class AdEventListener(private val dialog: AdGateDialog) : AdListener {
        override fun onAdError(adError: AppError) {}

        override fun onAdShown() {
            AnalyticsReporter.instance.reportPageEvent(
                dialog.logTag + StringDecoder.decode("", "")
            )
        }

        override fun onAdClosed() {
            AnalyticsReporter.instance.reportPageEvent(
                dialog.logTag + StringDecoder.decode("", "")
            )
        }

        override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String,
                               price: Long, adActivityTime: Long, requestId: String) {
            AnalyticsReporter.instance.reportEventAndDispatch(
                dialog.logTag + StringDecoder.decode("", "")
            )
        }
    }

    class AdReadyCallback(private val dialog: AdGateDialog) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdPresenter) {
            AnalyticsReporter.instance.reportClickEvent(
                dialog.logTag + StringDecoder.decode("", "")
            )
            ForegroundTracker.instanceLazy.currentActivity?.let { activity ->
                val adContainer: ConstraintLayout = bindingOf(dialog).layout
                adFlyweight.show(activity, adContainer, AdEventListener(dialog))
            }
        }

        override fun onAdFailed() {}
    }

    class AdLoadListener(private val dialog: AdGateDialog) : AdListener {
        override fun onAdError(adError: AppError) {}

        override fun onAdShown() {
            AnalyticsReporter.instance.reportPageEvent(
                dialog.logTag + StringDecoder.decode("", "")
            )
        }

        override fun onAdClosed() {
            AnalyticsReporter.instance.reportPageEvent(
                dialog.logTag + StringDecoder.decode("", "")
            )

            AdLoader.instance.load(8, dialog.lifecycleScope,
                onCountdown = CountdownUpdater(dialog),
                onTimeout = ReloadIfIdleAction(dialog)
            )
        }

        override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String,
                               price: Long, adActivityTime: Long, requestId: String) {
            AnalyticsReporter.instance.reportEventAndDispatch(
                dialog.logTag + StringDecoder.decode("", "")
            )
            if (!dialog.promptShown) {
                dialog.showAdPrompt()
            }
        }

        class ReloadIfIdleAction(private val dialog: AdGateDialog) : () -> Unit {
            override fun invoke() {
                if (!dialog.promptShown) {
                    dialog.showAdPrompt()
                }
            }
        }

        // Shows the remaining count, hiding the text once it reaches zero.
        class CountdownUpdater(private val dialog: AdGateDialog) : (Int) -> Unit {
            override fun invoke(remaining: Int) {
                val binding = bindingOf(dialog)
                if (remaining == 0) {
                    ViewUtils.hide(binding.countdownText)
                } else {
                    binding.countdownText.setText(remaining.toString() + StringDecoder.decode("", ""))
                }
            }
        }
    }
}
