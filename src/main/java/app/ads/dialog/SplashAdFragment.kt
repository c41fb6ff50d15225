package app.ads.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import app.ads.splash.AdDialogViewModel
import app.ads.splash.bottomBarItems
import app.ads.splash.disableDarkMode
import app.ads.splash.drawerItems
import app.ads.splash.generateRandomCode
import app.ads.splash.moreOptions
import app.adapter.ImageTaskAdapter
import app.adapter.TaskAdapter
import ads.listener.AnalyticsReporter
import EdddE349dd6.BaseBindingDialogFragment
import app.databinding.SplashBinding
import app.file.AppContextHolder
import app.file.ViewUtils
import app.strings.StringDecoder
import wifi.WifiHelper
import com.host.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.error.AppError
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import ad.stats.AppendHelper

class SplashAdFragment : BaseBindingDialogFragment<SplashBinding>() {

    var adShown = false
    private var proceeded = false
    val viewModel: AdDialogViewModel by activityViewModels()
    private val adDialog by lazy { RewardDialog() }
    private val primaryAdapter by lazy { TaskAdapter(requireContext()) }
    private val secondaryAdapter by lazy { ImageTaskAdapter(requireContext()) }

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val logTag: String get() = StringDecoder.decode("", "") + "${viewModel.scene}_${viewModel.stage}"

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): SplashBinding = SplashBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        setCancelable(false)

        AdManager.instance.preload(1030)
        AdManager.instance.preload(1022)
        disableDarkMode()

        binding.progressView.setTitle(StringDecoder.decode("", ""))
        binding.progressView.setMessage(StringDecoder.decode("", ""))
        binding.progressView.setProgress(-1)
        binding.progressView.show()

        when (viewModel.stage) {
            1 -> {
                binding.statusText.text = StringDecoder.decode("", "") + "${viewModel.label}"
                lifecycleScope.launch {
                    loadBannerAd()
                    ViewUtils.setupRecycler(binding.recyclerView)
                    binding.recyclerView.adapter = primaryAdapter
                    primaryAdapter.updateItems(bottomBarItems, true)
                    primaryAdapter.setOnFinishListener {
                        loadAdapterData()
                    }
                    delay(3000)
                    showInterstitial()
                    AnalyticsReporter.reportLifecycleEvent(
                        AppendHelper.build(
                            this@SplashAdFragment,
                            StringBuilder(),
                            "",
                            ""
                        )
                    )
                }
            }

            2 -> {
                binding.statusText.text = viewModel.label
                lifecycleScope.launch {
                    delay(3500)
                    loadSplashAdThenNext()
                    AnalyticsReporter.reportLifecycleEvent(
                        AppendHelper.build(
                            this@SplashAdFragment,
                            StringBuilder(),
                            "",
                            ""
                        )
                    )
                }
            }

            3 -> {
                val context = AppContextHolder.context!!
                val connectionName = WifiHelper.getConnectionInfo(context).ssid.replace(
                    StringDecoder.decode("", ""), ""
                )
                // Strongest network other than the current label and the connected one
                val selectedName = try {
                    viewModel.networks.filter { network ->
                        network.name != viewModel.label && network.name != connectionName
                    }.maxBy { network ->
                        network.level
                    }.name
                } catch (e: NoSuchElementException) {
                    generateRandomCode()
                }

                viewModel.setSelectedName(selectedName)
                binding.statusText.text = viewModel.label

                lifecycleScope.launch {
                    delay(3500)
                    loadSplashAdThenNext()
                    AnalyticsReporter.reportLifecycleEvent(
                        AppendHelper.build(
                            this@SplashAdFragment,
                            StringBuilder(),
                            "",
                            ""
                        )
                    )
                }
            }
        }
    }

    fun proceedAfterAd() {
        if (proceeded) return
        proceeded = true
        AnalyticsReporter.reportLifecycleEvent(
            AppendHelper.build(
                this@SplashAdFragment,
                StringBuilder(),
                "",
                ""
            )
        )

        // Advance to the next stage
        when (viewModel.stage) {
            1 -> viewModel.stage = 2
            2 -> viewModel.stage = 3
            3 -> viewModel.stage = 4
        }

        activity?.run {
            adDialog.run {
                show(supportFragmentManager, StringDecoder.decode("", ""))
                dismissAdCallback = object : RewardDialog.DismissAdCallback {
                    override fun showAd(
                        activity: Activity?, showAd: Boolean
                    ) {
                        if (viewModel.stage != 1 && showAd) {
                            showAdFor(
                                activity = activity
                            )
                        } else {
                            viewModel.events.tryEmit(1)
                        }
                    }
                }
            }
            dismissAllowingStateLoss()
        }
    }

    fun loadAdapterData() {
        AnalyticsReporter.reportLifecycleEvent(
            AppendHelper.build(
                this@SplashAdFragment,
                StringBuilder(),
                "",
                ""
            )
        )

        binding.statusText.text = viewModel.label

        lifecycleScope.launch {
            binding.progressView.setTitle(StringDecoder.decode("", ""))
            binding.progressView.setMessage(StringDecoder.decode("", ""))
            binding.progressView.setProgress(-1)
            binding.progressView.show()

            ViewUtils.setupRecycler(binding.recyclerView)
            binding.recyclerView.adapter = secondaryAdapter

            when (viewModel.stage) {
                2 -> secondaryAdapter.updateItems(drawerItems, true)
                else -> secondaryAdapter.updateItems(moreOptions, true)
            }

            secondaryAdapter.setFinishListener {
                showInterstitial()
            }

            delay(3000)
            showInterstitial()
        }
    }

    private fun loadBannerAd() {
        AnalyticsReporter.reportDisplayEvent(
            AppendHelper.build(
                this@SplashAdFragment,
                StringBuilder(),
                "",
                ""
            )
        )

        AdManager.instance.showAd(
            1041,
            resources.getDimension(R.dimen.H25ssss6sH).toInt(),
            0,
            object : AdLoadListener {
                override fun onAdLoaded(
                    presenter: AdPresenter
                ) {
                    presenter.show(
                        activity = requireActivity(), parentView = binding.adCard, flyweightShowCallback = null
                    )
                }

                override fun onAdFailed() {

                }
            },
            lifecycleScope
        )
    }

    private fun showInterstitial() {
        AnalyticsReporter.reportDisplayEvent(
            AppendHelper.build(
                this@SplashAdFragment,
                StringBuilder(),
                "",
                ""
            )
        )

        AdManager.instance.loadAd(1030, listener = object : AdLoadListener {
            override fun onAdLoaded(
                presenter: AdPresenter
            ) {
                // Show the ad only once
                if (!adShown) {
                    adShown = true
                    AnalyticsReporter.reportFlowEvent(
                        AppendHelper.build(
                            this@SplashAdFragment,
                            StringBuilder(),
                            "",
                            ""
                        )
                    )

                    presenter.show(
                        activity = requireActivity(), parentView = binding.adLayout, flyweightShowCallback = object : AdLoadListener {
                            override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) =
                            proceedAfterAd()
                        })
                }

                notifyHostHidden()
            }

            override fun onAdFailed() {
                notifyHostHidden()
                AnalyticsReporter.reportFlowEvent(
                    AppendHelper.build(
                        this@SplashAdFragment,
                        StringBuilder(),
                        "",
                        ""
                    )
                )

                proceedAfterAd()
            }
        }, scope = lifecycleScope)
    }

    private fun loadSplashAdThenNext() {
        AnalyticsReporter.reportDisplayEvent(
            AppendHelper.build(
                this@SplashAdFragment,
                StringBuilder(),
                "",
                ""
            )
        )

        loadBannerAd()

        AdManager.instance.loadAd(1030, listener = object : AdLoadListener {
            override fun onAdLoaded(
                presenter: AdPresenter
            ) {
                AnalyticsReporter.reportFlowEvent(
                    AppendHelper.build(
                        this@SplashAdFragment,
                        StringBuilder(),
                        "",
                        ""
                    )
                )

                AdManager.instance.preload(1030)
                presenter.show(
                    activity = requireActivity(), parentView = binding.adLayout, flyweightShowCallback = RewardAdListener(this@SplashAdFragment)
                )

                notifyHostHidden()
            }

            override fun onAdFailed() {
                notifyHostHidden()
                AnalyticsReporter.reportFlowEvent(
                    AppendHelper.build(
                        this@SplashAdFragment,
                        StringBuilder(),
                        "",
                        ""
                    )
                )

                loadAdapterData()
            }
        }, scope = lifecycleScope)
    }

    private fun showAdFor(
        activity: Activity?
    ) {
        AnalyticsReporter.reportDisplayEvent(
            AppendHelper.build(
                this@SplashAdFragment,
                StringBuilder(),
                "",
                ""
            )
        )

        AdManager.instance.loadAd(1020, listener = object : AdLoadListener {
            override fun onAdLoaded(
                presenter: AdPresenter
            ) {
                AnalyticsReporter.reportFlowEvent(
                    AppendHelper.build(
                        this@SplashAdFragment,
                        StringBuilder(),
                        "",
                        ""
                    )
                )

                if (activity != null) {
                    presenter.show(
                        activity = activity, parentView = binding.adLayout, flyweightShowCallback = RewardAdRetryListener(this@SplashAdFragment))
                }
            }

            override fun onAdFailed() {
                AnalyticsReporter.reportFlowEvent(
                    AppendHelper.build(
                        this@SplashAdFragment,
                        StringBuilder(),
                        "",
                        ""
                    )
                )

                viewModel.events.tryEmit(4)
            }
        }, scope = lifecycleScope)
    }

    // Supplies the hosting activity's ViewModelStore.
    class ActivityStoreProvider(
        private val fragment: Fragment
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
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
    class RewardAdListener(private val fragment: SplashAdFragment) : AdLoadListener {
        override fun onAdError(adError: AppError) {
            AnalyticsReporter.instance.reportEvent(
                AppendHelper.build(
                    fragment,
                    StringBuilder(),
                    "",
                    ""
                )
            )
        }

        override fun onAdShown() {
            AnalyticsReporter.instance.reportShowEvent(
                AppendHelper.build(
                    fragment,
                    StringBuilder(),
                    "",
                    ""
                )
            )
        }

        override fun onAdClosed() {
            AnalyticsReporter.instance.reportEvent(
                AppendHelper.build(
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
                AppendHelper.build(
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
    class RewardAdRetryListener(private val fragment: SplashAdFragment) : AdLoadListener {
        override fun onAdError(adError: AppError) {
            AnalyticsReporter.instance.reportEvent(
                AppendHelper.build(
                    fragment,
                    StringBuilder(),
                    "",
                    ""
                )
            )
        }

        override fun onAdShown() {
            AnalyticsReporter.instance.reportShowEvent(
                AppendHelper.build(
                    fragment,
                    StringBuilder(),
                    "",
                    ""
                )
            )
        }

        override fun onAdClosed() {
            AnalyticsReporter.instance.reportEvent(
                AppendHelper.build(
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
                AppendHelper.build(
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
