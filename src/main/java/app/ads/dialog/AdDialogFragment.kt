package app.ads.dialog

import ads.listener.AnalyticsReporter
import androidx.fragment.app.DialogFragment
import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import app.ads.splash.isVibrateEnabled
import app.adapter.ImageTaskAdapter
import app.adapter.TaskAdapter
import EdddE349dd6.ForegroundTracker
import ads.error.AppError

class AdDialogFragment : DialogFragment() {

    object ControllerFactory : () -> RewardDialog {
        override fun invoke(): RewardDialog {
            return RewardDialog()
        }
    }

    class InterstitialAdListener(
        private val fragment: AdDialogFragment
    ) : AdListener {
        override fun onAdError(adError: AppError) {
            AnalyticsReporter.reportAdEvent(fragment.left(
                StringBuilder(),
                "",
                ""
            ))
        }

        override fun onAdShown() {
            AnalyticsReporter.reportAdShownEvent(fragment.left(
                StringBuilder(),
                "",
                ""
            ))
        }

        override fun onAdClosed() {
            AnalyticsReporter.reportAdEvent(fragment.left(
                StringBuilder(),
                "",
                ""
            ))
        }

        override fun onAdReady(
            uuid: String, slotId: Int,
            platformId: Int, adId: String,
            price: Long, adActivityTime: Long,
            requestId: String
        ) {
            AnalyticsReporter.reportAdReadyEvent(fragment.left(
                StringBuilder(),
                "",
                ""
            ))

            // Moves on to the next step once this ad is ready
            fragment.advanceStateAndShow()
        }
    }

    object AdTypeCodeSupplier : () -> Int {
        override fun invoke(): Int {
            return if (isVibrateEnabled()) 2001 else 2000
        }
    }

    class CloseCallback(
        private val fragment: AdDialogFragment
    ) : ImageTaskAdapter.ImageOnFinishListener {
        override fun onFinish() {
            // Only the first finish triggers the next step
            if (!fragment.adRequested) {
                fragment.adRequested = true
                fragment.advanceStateAndShow()
            }
        }
    }

    object PlatformCodeSupplier : () -> Int {
        override fun invoke(): Int {
            return if (isVibrateEnabled()) 1022 else 1020
        }
    }

    class BannerAdListener(
        private val fragment: AdDialogFragment
    ) : AdListener {
        override fun onAdError(adError: AppError) {
            AnalyticsReporter.reportAdEvent(fragment.left(
                StringBuilder(),
                "",
                ""
            ))
        }

        override fun onAdShown() {
            AnalyticsReporter.reportAdShownEvent(fragment.left(
                StringBuilder(),
                "",
                ""
            ))
        }

        override fun onAdClosed() {
            AnalyticsReporter.reportAdEvent(fragment.left(
                StringBuilder(),
                "",
                ""
            ))
        }

        override fun onAdReady(
            uuid: String, slotId: Int,
            platformId: Int, adId: String,
            price: Long, adActivityTime: Long,
            requestId: String
        ) {
            AnalyticsReporter.reportAdReadyEvent(fragment.left(
                StringBuilder(),
                "",
                ""
            ))

            fragment.showFallbackAd()
        }
    }

    class AdLoadCallback(
        private val fragment: AdDialogFragment
    ) : AdLoadListener {
        class RewardAdListener(
            private val fragment: AdDialogFragment
        ) : AdListener {
            override fun onAdError(adError: AppError) {
                AnalyticsReporter.reportAdEvent(fragment.left(
                    StringBuilder(),
                    "",
                    ""
                ))
            }

            override fun onAdShown() {
                AnalyticsReporter.reportAdShownEvent(fragment.left(
                    StringBuilder(),
                    "",
                    ""
                ))
            }

            override fun onAdClosed() {
                AnalyticsReporter.reportAdEvent(fragment.left(
                    StringBuilder(),
                    "",
                    ""
                ))
            }

            override fun onAdReady(
                uuid: String, slotId: Int,
                platformId: Int, adId: String,
                price: Long, adActivityTime: Long,
                requestId: String
            ) {
                AnalyticsReporter.reportAdReadyEvent(fragment.left(
                    StringBuilder(),
                    "",
                    ""
                ))
            }
        }

        override fun onAdLoaded(adFlyweight: AdPresenter) {
            AdManager.AdSlotType.defaultSlot().preloadAd(1020)

            AnalyticsReporter.reportAdLoadEvent(fragment.left(
                StringBuilder(),
                "",
                ""
            ))

            // The ad is only shown while an activity is in the foreground
            val activity = ForegroundTracker.getInstanceLazy().currentActivity
            if (activity != null) {
                val container = fragment.binding.layout
                adFlyweight.show(activity, container, RewardAdListener(fragment))
            }
        }

        override fun onAdFailed() {
            AnalyticsReporter.reportAdLoadEvent(fragment.left(
                StringBuilder(),
                "",
                ""
            ))
        }
    }

    class FinishCallback(
        private val fragment: AdDialogFragment
    ) : TaskAdapter.OnFinishListener {
        override fun onFinish() {
            if (!fragment.adRequested) {
                fragment.advanceStateAndShow()
            }
        }
    }
}
