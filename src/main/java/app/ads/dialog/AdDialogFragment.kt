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
import ad.stats.StringChecker as ParamReporter
import EdddE349dd6.BaseBindingDialogFragment
import databinding.AdDialogBinding
import logging.Logger as AdLog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import ad.stats.AppendHelper
import androidx.lifecycle.lifecycleScope
import app.ads.splash.AdDialogViewModel

/**
 * Dialog fragment that logs ad events and reports a ready ad to its activity-scoped view model.
 */
class AdDialogFragment : BaseBindingDialogFragment<AdDialogBinding>() {

    private val viewModel: AdDialogViewModel by createViewModelLazy(
        AdDialogViewModel::class,
        storeProducer = ActivityStoreSupplier(this@AdDialogFragment),
        factoryProducer = ActivityFactorySupplier(this@AdDialogFragment)
    )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdDialogBinding {
        return AdDialogBinding.inflate(inflater, container, false)
    }

    inner class AdEventForwarder : AdListener {
        override fun onAdReady(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            ParamReporter.checkNotNull(
                "", "", uuid,
                "", "", adId,
                "", "", requestId
            )
            AdLog.d(
                AppendHelper.append(
                    this@AdDialogFragment, StringBuilder(), "PQhXRVZAXlNUa1VeDkFd\n",
                    "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
                )
            )
            viewModel.adEvents.tryEmit(4)
        }

        override fun onAdShown() {
            AdLog.i(
                AppendHelper.append(
                    this@AdDialogFragment, StringBuilder(), "PQhXRVZAXlNUa1VeCFFT\n",
                    "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
                )
            )
        }

        override fun onAdClosed() {
            AdLog.w(
                AppendHelper.append(
                    this@AdDialogFragment, StringBuilder(), "PQhXRVZAXlNUa0VaDkU=\n",
                    "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
                )
            )
        }

        override fun onAdError(adError: AppError) {
            AdLog.w(
                AppendHelper.append(
                    this@AdDialogFragment, StringBuilder(), "PQhXRVZAXlNUa0VaDkVnVFdRWRNDVQ==\n",
                    "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
                )
            )
        }
    }

    /**
     * Returns the ViewModelStore from the owning Activity.
     */
    class ActivityStoreSupplier(
        private val fragment: Fragment,
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore =
            fragment.requireActivity().viewModelStore
    }

    /**
     * Returns factory from the owning Activity to create/restore ViewModel.
     */
    class ActivityFactorySupplier(
        private val fragment: Fragment,
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
    }

    /** The ad of the current step has been asked for. */
    var adRequested = false

    /** The event name of this dialog: the decoded text after the builder's text. */
    fun left(builder: StringBuilder, encoded: String, key: String): String = AppendHelper.build(this, builder, encoded, key)

    /** On to the next stage: the closing reward dialog follows this one. */
    fun advanceStateAndShow() {
        viewModel.stage++
        ControllerFactory().show(parentFragmentManager, logTag)
        dismissAllowingStateLoss()
    }

    /** Shows the step's reward ad (2nd code, 1022 or 1020) in the dialog's ad frame. */
    fun showFallbackAd() {
        AdManager.instance.loadAd(PlatformCodeSupplier(), listener = AdLoadCallback(this), scope = lifecycleScope)
    }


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
