package app.ads.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ads.AdPresenter
import app.ads.flow.AdListener
import app.ads.flow.AdManager
import app.ads.splash.AdDialogViewModel
import app.ads.splash.SplashConfig
import app.adapter.ImageTaskAdapter
import app.adapter.TaskAdapter
import ads.listener.AnalyticsReporter
import EdddE349dd6.BaseBindingDialogFragment
import app.databinding.SplashBinding
import app.file.AppContextHolder as ContextHolder
import app.file.ViewUtils
import app.strings.StringDecoder
import wifi.WifiHelper
import com.host.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashAdFragment : BaseBindingDialogFragment<SplashBinding>() {

    var adShown = false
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
        SplashConfig.disableDarkMode()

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
                    primaryAdapter.updateItems(SplashConfig.getBottomBarItems(), true)
                    primaryAdapter.onFinishListener = {
                        loadAdapterData()
                    }
                    delay(3000)
                    showInterstitial()
                    AnalyticsReporter.reportLifecycleEvent(
                        ParamBuilder.build(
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
                        ParamBuilder.build(
                            this@SplashAdFragment,
                            StringBuilder(),
                            "",
                            ""
                        )
                    )
                }
            }

            3 -> {
                val context = ContextHolder.context!!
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
                    SplashConfig.generateRandomCode()
                }

                viewModel.setSelectedName(selectedName)
                binding.statusText.text = viewModel.label

                lifecycleScope.launch {
                    delay(3500)
                    loadSplashAdThenNext()
                    AnalyticsReporter.reportLifecycleEvent(
                        ParamBuilder.build(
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
        AnalyticsReporter.reportLifecycleEvent(
            ParamBuilder.build(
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
            ParamBuilder.build(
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
                2 -> secondaryAdapter.updateItems(SplashConfig.getDrawerItems(), true)
                else -> secondaryAdapter.updateItems(SplashConfig.getTagItems(), true)
            }

            secondaryAdapter.onFinishListener = {
                showInterstitial()
            }

            delay(3000)
            showInterstitial()
        }
    }

    private fun loadBannerAd() {
        AnalyticsReporter.reportDisplayEvent(
            ParamBuilder.build(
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
            object : AdListener {
                override fun onAdLoaded(
                    presenter: AdPresenter
                ) {
                    presenter.show(
                        activity = requireActivity(), container = binding.adCard, listener = null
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
            ParamBuilder.build(
                this@SplashAdFragment,
                StringBuilder(),
                "",
                ""
            )
        )

        AdManager.instance.loadAd(1030, listener = object : AdListener {
            override fun onAdLoaded(
                presenter: AdPresenter
            ) {
                // Show the ad only once
                if (!adShown) {
                    adShown = true
                    AnalyticsReporter.reportFlowEvent(
                        ParamBuilder.build(
                            this@SplashAdFragment,
                            StringBuilder(),
                            "",
                            ""
                        )
                    )

                    presenter.show(
                        activity = requireActivity(), container = binding.adLayout, listener = {
                            proceedAfterAd()
                        })
                }

                notifyHostHidden()
            }

            override fun onAdFailed() {
                notifyHostHidden()
                AnalyticsReporter.reportFlowEvent(
                    ParamBuilder.build(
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
            ParamBuilder.build(
                this@SplashAdFragment,
                StringBuilder(),
                "",
                ""
            )
        )

        loadBannerAd()

        AdManager.instance.loadAd(1030, listener = object : AdListener {
            override fun onAdLoaded(
                presenter: AdPresenter
            ) {
                AnalyticsReporter.reportFlowEvent(
                    ParamBuilder.build(
                        this@SplashAdFragment,
                        StringBuilder(),
                        "",
                        ""
                    )
                )

                AdManager.instance.preload(1030)
                presenter.show(
                    activity = requireActivity(), container = binding.adLayout,  listener = {
                        loadAdapterData()
                    }
                )

                notifyHostHidden()
            }

            override fun onAdFailed() {
                notifyHostHidden()
                AnalyticsReporter.reportFlowEvent(
                    ParamBuilder.build(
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
            ParamBuilder.build(
                this@SplashAdFragment,
                StringBuilder(),
                "",
                ""
            )
        )

        AdManager.instance.loadAd(1020, listener = object : AdListener {
            override fun onAdLoaded(
                presenter: AdPresenter
            ) {
                AnalyticsReporter.reportFlowEvent(
                    ParamBuilder.build(
                        this@SplashAdFragment,
                        StringBuilder(),
                        "",
                        ""
                    )
                )

                if (activity != null) {
                    presenter.show(
                        activity = activity, container = binding.adLayout,  listener = {
                            viewModel.events.tryEmit(4)
                        })
                }
            }

            override fun onAdFailed() {
                AnalyticsReporter.reportFlowEvent(
                    ParamBuilder.build(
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
}
