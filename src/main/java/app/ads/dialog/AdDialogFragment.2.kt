package app.ads.dialog

import ad.stats.StringChecker as ParamReporter
import ads.error.AppError
import app.ads.AdListener
import EdddE349dd6.BaseBindingDialogFragment
import databinding.AdDialogBinding
import logging.Logger as AdLog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import ad.stats.AppendHelper

/**
 * Dialog fragment that logs ad events and reports a ready ad to its activity-scoped view model.
 */
class AdDialogFragment : BaseBindingDialogFragment<AdDialogBinding>() {

    private val viewModel: AdDialogViewModel by createViewModelLazy(
        AdDialogViewModel::class,
        storeProducer = ActivityStoreSupplier(this@AdDialogFragment),
        extrasProducer = ActivityExtrasSupplier(null, this@AdDialogFragment),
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
            ParamReporter.report(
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

    /**
     * Provides CreationExtras for ViewModel creation.
     */
    class ActivityExtrasSupplier(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment,
    ) : () -> CreationExtras {
        override fun invoke() =
            extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
