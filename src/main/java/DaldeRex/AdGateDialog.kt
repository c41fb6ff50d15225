package DaldeRex

import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseBindingDialogFragment
import EdddE349dd6.ConfigManager
import EdddE349dd6.ForegroundTracker
import databinding.AdDialogBinding
import audio.SoundManager
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener as AdListener
import app.ads.flow.AdManager
import app.constants.TaskController
import app.constants.TaskManager
import app.crash.EventTracker
import app.ads2.LoadingDialogFragment as SpinnerDialogFragment
import DaldeRex.AdSourceSupplier as CoreUiProvider
import app.strings.StringDecoder
import app.file.AppContextHolder
import app.file.ViewUtils
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.host.mobile.ui.core.R
import com.host.mobile.ui.core.showTaskDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.error.AppError
import ads.listener.AnalyticsReporter
import app.ads.flow.AdLoadListener as AdLoadCallback
import app.ads.splash.AppStateChecker
import app.file.Countdown
import app.wallet.withdraw.AdSettings
import app.file.FeatureFlags
import ad.stats.StringChecker
import app.reward.AdEvent

class AdGateDialog : BaseBindingFragment<AdDialogBinding>() {
    private val loadingDialog: SpinnerDialogFragment by lazy {
        AdViewFactory()
    }
    private val promptDialog: BaseBindingDialogFragment<*> by lazy {
        CoreUiProvider()
    }
    private var adFinished = false
    private var promptShown: Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdDialogBinding =
        AdDialogBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        isCancelable = false
        val allowedValue = ConfigManager.getAppSettings().noviceDoubleRewardShow
        if (allowedValue % 100 == 0) {
            binding.statusView.setValue((allowedValue / ConfigManager.getAppSettings().tokenRate).toString(), false)
        } else {
            binding.statusView.setValue((allowedValue.toFloat() / ConfigManager.getAppSettings().tokenRate).toString(), false)
        }
        if (allowedValue == 6660) {
            SoundManager.play(R.raw.special_sound)
        }
        lifecycleScope.launch {
            delay(500)
            ViewUtils.show(binding.promptView)
            ValueAnimator.ofFloat(0.2f, 1.0f).apply {
                duration = 150
                addUpdateListener {
                    binding.promptView.alpha = it.animatedValue as Float
                }
                addListener(LaunchOnAnimationEndListener(this@AdGateDialog))
                start()
            }
        }

        binding.closeButton.setOnClickListener(::onCloseClick)
        setTouchOutsideCancelable(false)
        isCancelable = false
    }

    override fun setupView() {
        val adItemType: String = (if ((AdRequestHolder.getRequest()?.price ?: 0) > 3_000_000) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        })
        TaskController.coinAmount.startTask(
            adItemType,
            AdRequestHolder.taskParams
        )
        lifecycleScope.launch {
            AdManager.instance.preload(1023)
        }
        startActivityForResult(Intent(requireActivity(), ResultActivity::class.java), 1012)
    }
    private fun onCloseClick(view: View) {
        view.isClickable = false
        createPulseAnimator(binding.pulseImage).cancel()
        ViewUtils.hide(binding.dismissTarget)
        lifecycleScope.launch {
            if (adFinished) {
                showAdPrompt()
            } else {
                loadingDialog.show(requireActivity().supportFragmentManager, null)
                loadAds()
            }
        }
    }

    private fun finishHostActivity() {
        val activity = ForegroundTracker.instanceLazy.currentActivity
        if (activity != null && activity !is BaseActivity) {
            activity.finish()
        }
    }

    private fun createPulseAnimator(vararg buttonViews: View): Animator =
        ValueAnimator.ofFloat(1.0f, 1.1f).apply {
            addUpdateListener {
                scaleViews(buttonViews, it as ValueAnimator)
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
        }

    private fun scaleViews(views: Array<out View>, animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        for (view in views) {
            view.scaleX = value
            view.scaleY = value
        }
    }

    private fun loadAds() {
        // 报告广告事件
        AnalyticsReporter.reportAdEvent(logTag + StringDecoder.decode("", ""))
        AdManager.instance.loadAd(1023, listener = object : AdListener {
                override fun onAdLoaded(data: AdPresenter) {
                    adFinished = true
                    loadingDialog.dismissAllowingStateLoss()
                    AnalyticsReporter.reportAdEventAndLog(logTag + StringDecoder.decode("", ""))
                    val activity = ForegroundTracker.instanceLazy.currentActivity
                    activity?.let {
                        if (!promptShown) {
                            data.show(it, binding.layout, AdLoadListener(this@AdGateDialog))
                        }
                    }
                }

                override fun onAdFailed() {
                    adFinished = true
                    loadingDialog.dismissAllowingStateLoss()
                    binding.closeButton.isClickable = true
                    if (!promptShown) {
                        showAdPrompt() // 显示广告提示
                    }
                }
            }, scope = lifecycleScope)
    }

    // 显示广告提示
    private fun showAdPrompt() {
        finishHostActivity()
        promptShown = true
        promptDialog.show(
            requireActivity().supportFragmentManager,
            StringDecoder.decode("", "")
        )
        lifecycleScope.launch {
            delay(300)
            ViewUtils.hideLayout(binding.layout)
        }
        AnalyticsReporter.reportAdEvent(logTag + StringDecoder.decode("", ""))
        AdManager.instance.loadAd(
            2002,
            listener = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    AnalyticsReporter.reportAdEventAndLog(logTag + StringDecoder.decode("", ""))
                    AdManager.instance.preload(1024)
                    AdManager.instance.preload(1012)
                    lifecycleScope.launch { // 启动协程
                        promptDialog.dismissAllowingStateLoss()
                        adFlyweight.show(requireActivity(), binding.layout, AdLoadListener(this@AdGateDialog))
                    }
                }

                override fun onAdFailed() {
                    promptDialog.dismissAllowingStateLoss()
                    EventTracker.track(
                        "",
                        "",
                        AppContextHolder.context
                    )
                    binding.closeButton.isClickable = true
                    AdManager.instance.preload(1020)
                    startActivityForResult(
                        Intent(requireActivity(), ResultActivity::class.java),
                        1012
                    )
                }
            },
            scope = lifecycleScope
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1012 && resultCode == 1012) {
            val activity = requireActivity()
            activity.showTaskDialog()
            lifecycleScope.launch {
                delay(300)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getWidth(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override val gravity: Int
        get() = Gravity.TOP

    override val dimAmount: Float
        get() = 0.0f

    override val logTag: String
        get() = StringDecoder.decode("", "")

    object AdViewFactory : () -> SpinnerDialogFragment {
        override fun invoke() = SpinnerDialogFragment()
    }

    fun showAdCoroutine() {
        TaskController.finishTask(false)
        AdSettings.setEnabled(FeatureFlags.isFeatureEnabled())
    }

    // After five seconds, loads an ad into the dialog unless the app state check passes.
    suspend fun delayedAdLoad() {
        delay(5000L)
        if (!AppStateChecker.isInForeground()) {
            AnalyticsReporter.instance.reportEvent(
                logTag + StringDecoder.decode("", "")
            )
            AdManager.instance.load(1024, listener = AdReadyCallback(this), scope = lifecycleScope)
        }
    }

    companion object {
        fun bindingOf(dialog: AdGateDialog) = dialog.binding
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
                val adContainer = bindingOf(dialog).layout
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

            Countdown.instance.load(8, dialog.lifecycleScope,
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

    private suspend fun loadAd(adPresenter: AdPresenter) {
        delay(1000)
        adPresenter.show(requireActivity(), binding.layout, object : AdListener {
            override fun onAdError(adError: AppError) {
                loadingDialog.dismissAllowingStateLoss()
                EventTracker.track(
                    "",
                    "",
                    AppContextHolder.instance
                )

                binding.closeButton.isClickable = true
            }

            override fun onAdShown() {
                // report event
                AnalyticsReporter.reportShowEvent(
                    this@AdGateDialog.logTag + StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }

            override fun onAdClosed() {
                loadingDialog.dismissAllowingStateLoss()

                enableFlag()

                // report event
                AnalyticsReporter.reportCloseEvent(
                    this@AdGateDialog.logTag + StringDecoder.decode(
                        "",
                        ""
                    )
                )

                lifecycleScope.launch {
                    delayedAdLoad()
                }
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
                StringChecker.checkNotNull(
                    "",
                    "",
                    uuid,
                    "",
                    "",
                    adId,
                    "",
                    "",
                    requestId
                )
                // report event
                AnalyticsReporter.reportAdReadyEvent(
                    this@AdGateDialog.logTag + StringDecoder.decode(
                        "",
                        ""
                    )
                )

                AdEventHolder.event =
                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime, requestId)

                // request the next ad right away
                AdManager.getInstance().requestAd(1020)
            }
        })
    }
}
