package app.ads.dialog

import ads.error.AppError
import ads.listener.AnalyticsReporter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads.AdListener
import app.ads.flow.AdManager

class SplashAdFragment {

    // Supplies the hosting activity's ViewModelStore.
    class ActivityStoreProvider(
        private val fragment: Fragment
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

    // Uses the given extras producer, falling back to the activity's default creation extras.
    class ActivityCreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val fragment: Fragment
    ) :
        () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: fragment.requireActivity()
                .defaultViewModelCreationExtras
        }
    }

    // Supplies the hosting activity's default ViewModel factory.
    class ActivityViewModelFactoryProvider(
        private val fragment: Fragment
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }

    // Reports every ad callback and continues with the adapter data once the ad is ready.
    class RewardAdListener(private val fragment: SplashAdFragment) : AdListener {
        override fun onAdError(adError: AppError) {
            AnalyticsReporter.instance.reportEvent(
                ParamBuilder.build(
                    fragment,
                    StringBuilder(),
                    "",
                    ""
                )
            )
        }

        override fun onAdShown() {
            AnalyticsReporter.instance.reportShowEvent(
                ParamBuilder.build(
                    fragment,
                    StringBuilder(),
                    "",
                    ""
                )
            )
        }

        override fun onAdClosed() {
            AnalyticsReporter.instance.reportEvent(
                ParamBuilder.build(
                    fragment,
                    StringBuilder(),
                    "",
                    ""
                )
            )
        }

        override fun onAdReady(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            AnalyticsReporter.instance.reportReadyEvent(
                ParamBuilder.build(
                    fragment,
                    StringBuilder(),
                    "",
                    ""
                )
            )
            fragment.loadAdapterData()
        }
    }

    // Reports every ad callback; on close it notifies the ad manager, on ready it emits to the view model.
    class RewardAdRetryListener(private val fragment: SplashAdFragment) : AdListener {
        override fun onAdError(adError: AppError) {
            AnalyticsReporter.instance.reportEvent(
                ParamBuilder.build(
                    fragment,
                    StringBuilder(),
                    "",
                    ""
                )
            )
        }

        override fun onAdShown() {
            AnalyticsReporter.instance.reportShowEvent(
                ParamBuilder.build(
                    fragment,
                    StringBuilder(),
                    "",
                    ""
                )
            )
        }

        override fun onAdClosed() {
            AnalyticsReporter.instance.reportEvent(
                ParamBuilder.build(
                    fragment,
                    StringBuilder(),
                    "",
                    ""
                )
            )
            AdManager.instance.reportError(1020)
        }

        override fun onAdReady(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            AnalyticsReporter.instance.reportReadyEvent(
                ParamBuilder.build(
                    fragment,
                    StringBuilder(),
                    "",
                    ""
                )
            )
            fragment.viewModel.eventFlow.tryEmit(4)
        }

    }

}
