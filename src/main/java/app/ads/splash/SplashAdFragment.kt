package app.ads.splash

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.OnRewardVerifyCallback
import app.ads.RewardVerifiable
import app.ads.binding.OverlayBinding
import app.ads.binding.SplashAdBinding
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import DaldeRex.BaseBindingFragment
import DaldeRex.AdEventHolder as RewardStateHolder
import anim.AnimatorUtils
import app.file.AppContextHolder
import viewext.makeVisible
import EdddE349dd6.ConfigManager
import EdddE349dd6.ForegroundTracker
import app.crash.EventTracker
import app.reward.AdEvent
import audio.SoundManager
import app.strings.StringDecoder
import ads.error.AppError
import ads.listener.AnalyticsReporter
import ads.util.AppStateAccess
import api.model.Clock
import com.host.mobile.ui.core.R
import com.host.mobile.ui.core.createRewardFragment
import com.host.mobile.ui.core.showTaskDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashAdFragment : BaseBindingFragment<SplashAdBinding>() {
    private val dateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA)
    private val adHolder by lazy { createRewardFragment() }
    private val overlayBinding by lazy { OverlayBinding.inflate(LayoutInflater.from(activity)) }
    private val pulseAnimator by lazy { ValueAnimator.ofInt(0, 100) }

    override val logTag: String
        get() = StringDecoder.decode("", "")
    override fun getHeight(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewReady() {
        AdManager.instance().logSlotEvent(1020)

        val settings = ConfigManager.getAppSettings()
        val amount = settings.noviceRewardShow
        if (amount % 100 == 0) {
            binding.priceText.text = (ConfigManager.getAppSettings().noviceRewardShow / 100).toString()
        } else {
            val price = ConfigManager.getAppSettings().noviceRewardShow
            binding.priceText.text = DecimalFormat(StringDecoder.decode("", "")).format(price / 100.0f)
        }
        if (amount == 12800) {
            SoundManager.play(R.raw.reward_sound_max)
        } else {
            SoundManager.play(R.raw.reward_sound)
        }

        lifecycleScope.launch {
            delay(200)
            binding.pulseLayer.makeVisible()
            lifecycleScope.launch {
                ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                    duration = 450
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        binding.pulseLayer.scaleX = it.animatedValue as Float
                        binding.pulseLayer.scaleY = it.animatedValue as Float
                    }
                    start()
                }
            }
        }

        AnimatorUtils.pulse(binding.closeButton).start()

        binding.downloadButton.setOnClickListener {
            AnalyticsReporter.reportClick(logTag + StringDecoder.decode("", ""))
            val intent = Intent("${context?.packageName}" + StringDecoder.decode("", ""))
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            intent.addCategory(StringDecoder.decode("", ""))
            context?.startActivity(intent)
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener {
            showInterstitialAd()
        }
        binding.dateText.text = dateFormat.format(Clock.currentTime())
        lifecycleScope.launch {
            delay(2000)
            loadAd()
        }
    }

    override fun setupView() {
        activity?.let { showTaskDialog(it) }

        lifecycleScope.launch {
            delay(300)
            dismissAllowingStateLoss()
        }
    }

    private fun applyFullScreenLayout(activity: Activity) {
        val window = activity.window
        val rootView = window.decorView
        if (rootView is FrameLayout) {
            try {
                overlayBinding.overlayView.layoutParams = FrameLayout.LayoutParams(
                    activity.resources.getDimension(R.dimen.overlay_size).toInt(),
                    activity.resources.getDimension(R.dimen.overlay_size).toInt(),
                ).apply {
                    gravity = Gravity.LEFT
                    topMargin = activity.resources.getDimension(R.dimen.overlay_top_margin).toInt()
                }
                (rootView).addView(overlayBinding.overlayView)
                pulseAnimator.apply {
                    duration = 30000
                    addUpdateListener {
                        val progress = it.animatedValue as Int
                        overlayBinding.progressView.setProgress(progress)
                    }
                    start()
                }
            } catch (_: Throwable) {
            }
        }
    }

    private fun loadAd() {
        AnalyticsReporter.reportRequest(logTag + StringDecoder.decode("", ""))
        AdManager.instance().loadSlot(
            1042, width =  resources.getDimension(R.dimen.ad_width).toInt(), scene = 0, object :
                AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    binding.adCard.makeVisible()
                    adFlyweight.show(requireActivity(), binding.adCard, null)
                    AdManager.instance().logSlotEvent(1040, resources.getDimension(R.dimen.ad_width).toInt())
                }

                override fun onAdFailed() {
                }

            }, lifecycleScope
        )
    }

    private fun showSplashAd() {
        lifecycleScope.launch {
            EventTracker.instance().track("", "", null)
            if (!AppStateAccess.isAllowed()) {
                AnalyticsReporter.reportRequest(logTag + StringDecoder.decode("", ""))
                AdManager.instance().requestAd(1024, onResult = object : AdLoadListener {
                    override fun onAdLoaded(adFlyweight: AdPresenter) {
                        AnalyticsReporter.reportLoaded(logTag + StringDecoder.decode("", ""))
                        val activity = ForegroundTracker.instance.currentActivity
                        if (activity != null) {
                            adFlyweight.show(activity, binding.adContainer, object : AdListener {
                                override fun onAdError(adError: AppError) {
                                }

                                override fun onAdShown() {
                                    AnalyticsReporter.reportCustomEvent(logTag + StringDecoder.decode("", ""))
                                }

                                override fun onAdClosed() {
                                    AnalyticsReporter.reportCustomEvent(logTag + StringDecoder.decode("", ""))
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
                                    AnalyticsReporter.reportReward(logTag + StringDecoder.decode("", ""))
                                }
                            })
                        }
                    }

                    override fun onAdFailed() {
                    }
                }, scope = lifecycleScope)
            }
        }
    }

    private fun showInterstitialAd() {
        adHolder.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        AnalyticsReporter.reportRequest(logTag + StringDecoder.decode("", ""))

        AdManager.instance().requestAd(2002, onResult = object :
            AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdPresenter) {
                if (adFlyweight is RewardVerifiable) {
                    adFlyweight.setRewardVerifyCallback(object :OnRewardVerifyCallback {
                        override fun onRewardVerified() {
                            if (overlayBinding != null) {
                                pulseAnimator.cancel()
                                overlayBinding.progressView.setProgress(100)
                                showSplashAd()
                            }
                        }
                    })
                }
                AnalyticsReporter.reportLoaded(logTag + StringDecoder.decode("", ""))
                AdManager.instance().logSlotEvent(1024)
                lifecycleScope.launch {
                    delay(1000)
                    adFlyweight.show(requireActivity(), binding.adContainer, object : AdListener {
                        override fun onAdReady(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            AnalyticsReporter.reportReward(logTag + StringDecoder.decode("", ""))
                            RewardStateHolder.event = AdEvent(uuid, slotId, platformId, adId, price, adActivityTime, requestId)
                            RewardStateHolder.isWaiting = false
                            setupView()
                            AdManager.instance().logSlotEvent(1020)
                        }

                        override fun onAdShown() {
                            AnalyticsReporter.reportShown(logTag + StringDecoder.decode("", ""))
                        }

                        override fun onAdError(adError: AppError) {
                            adHolder.dismissAllowingStateLoss()
                            EventTracker.reportEvent("", "", AppContextHolder.instance)
                        }

                        override fun onAdClosed() {
                            adHolder.dismissAllowingStateLoss()
                            enableFlag()
                            AnalyticsReporter.reportCustomEvent(logTag + StringDecoder.decode("", ""))
                            ForegroundTracker.instance.currentActivity?.let {
                                applyFullScreenLayout(it)
                            }
                        }
                    })
                }
            }

            override fun onAdFailed() {
                adHolder?.dismissAllowingStateLoss()
                EventTracker.reportEvent("", "", AppContextHolder.instance)
            }

        }, scope = lifecycleScope)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SplashAdBinding =
        SplashAdBinding.inflate(inflater, container, false)
}
