package app.ads.splash

import app.databinding.AdSecondaryBinding
import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import helper.DialogHelper
import ad.stats.StringChecker
import ads.error.AppError
import ads.listener.AnalyticsReporter
import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.flow.AdManager
import app.ads.flow.AdListener as FlowAdListener
import app.crash.EventTracker
import app.file.AppContextHolder
import app.file.ViewUtils
import app.strings.StringDecoder
import com.host.mobile.ui.core.R
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import neo.android.ctscroge.tjb.main.MainActivity
import wifi.WifiSelectActivity
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdSecondaryActivity : BaseActivity() {

    var animator: ValueAnimator? = null
    var paused = false

    private val mode: Int by lazy {
        intent.getIntExtra(
            StringDecoder.decode("", ""),
            2
        )
    }
    private val category: String by lazy {
        intent.getStringExtra(StringDecoder.decode("", ""))
            ?: StringDecoder.decode("", "")
    }

    private val cacheKey: String by lazy {
        val tabItem = tabItems.find {it.id == mode }
        return@lazy "${category}_${tabItem?.alias}"
    }

    private val skipAd: Boolean by lazy {
        intent.getBooleanExtra(
            StringDecoder.decode("", ""),
            false
        )
    }

    override val binding: AdSecondaryBinding by lazy {
        AdSecondaryBinding.inflate(layoutInflater)
    }
    override val viewModel: BaseViewModel by viewModels()
    override val eventPrefix: String
        get() = StringDecoder.decode(
            "",
            ""
        ) + cacheKey


    private fun onBackClicked(view: View) {
        finish()
    }

    override fun setupContent() {
        if (category == StringDecoder.decode("", "")) {
            val intent = Intent(this, WifiSelectActivity::class.java)
            intent.putExtra(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            intent.putExtra(StringDecoder.decode("", ""), mode)
            startActivity(intent)
            return
        }

        if (!skipAd) {
            AdManager.getInstance().requestAd(
                1040,
                resources.getDimension(R.dimen.ad_size).toInt(),
                0
            )
        }
        DialogHelper.setStatusBarTransparent(this, true)
        val params = binding.backButton.layoutParams as ConstraintLayout.LayoutParams
        val marginStart = resources.getDimension(R.dimen.back_button_margin_start).toInt()
        val statusBarHeight = (DialogHelper.getStatusBarHeight(this) + resources.getDimension(R.dimen.back_button_margin_top)).toInt()
        params.setMargins(marginStart, statusBarHeight, 0, 0)
        binding.backButton.setOnClickListener {
            onBackClicked(it)
        }
        binding.titleText.text = promoItems
            .find { it.id == mode }?.title
        startLoadingFlow()
    }

    private fun startProgress() {
        AnalyticsReporter
            .reportEventAndDispatch(eventPrefix + StringDecoder.decode("", ""))
        ViewUtils.hideView(binding.subtitleText)
        ViewUtils.showView(binding.contentGroup)
        ViewUtils.hideView(binding.bottomPanel)
        binding.descText.text = promoItems
            .find {
                it.id == mode
            }?.optimizeDesc
        lifecycleScope.launch {
            delay(2000)
            if (skipAd) {
                resumeProgress()
            } else {
                showAdThenResume()
            }
        }
        animator = ValueAnimator.ofInt(0, 100)
        animator?.duration = 5000
        animator?.addUpdateListener {
            onProgressUpdate(it)
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                when (mode) {
                    1 -> {
                        binding.progressView.setTitle(StringDecoder.decode("", ""))
                        binding.progressView.setSubtitle(StringDecoder.decode("", ""))
                    }

                    2 -> {
                        binding.progressView.setTitle(StringDecoder.decode("", ""))
                        binding.progressView.setSubtitle(StringDecoder.decode("", ""))
                    }

                    3 -> {
                        binding.progressView.setTitle(StringDecoder.decode("", ""))
                        binding.progressView.setSubtitle(StringDecoder.decode("", ""))
                    }

                    4 -> {
                        binding.progressView.setTitle(StringDecoder.decode("", ""))
                        binding.progressView.setSubtitle(StringDecoder.decode("", ""))
                    }

                    5 -> {
                        binding.progressView.setTitle(StringDecoder.decode("", ""))
                        binding.progressView.setSubtitle(StringDecoder.decode("", ""))
                    }
                }
                binding.progressView.setStep(0)
                binding.progressView.start()
            }

            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(500)
                    ViewUtils.hideView(binding.subtitleText)
                    ViewUtils.hideView(binding.contentGroup)
                    ViewUtils.hideView(binding.progressView)
                    ViewUtils.showView(binding.bottomPanel)
                    binding.successText.text = promoItems.find {
                        it.id == mode
                    }?.successText
                    binding.pageView.let {
                        it.setTitle(StringDecoder.decode("", ""))
                        it.setSubtitle(StringDecoder.decode("", ""))
                        it.start()
                    }
                }
                binding.pageView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        val intent = Intent(this@AdSecondaryActivity, InterstitialAdActivity::class.java)
                        intent.putExtra(
                            StringDecoder.decode("", ""),
                            skipAd
                        )
                        intent.putExtra(StringDecoder.decode("", ""), mode)
                        intent.putExtra(
                            StringDecoder.decode("", ""),
                            category
                        )
                        startActivityForResult(intent, 1001)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animator?.start()
    }

    private fun onProgressUpdate(animator: ValueAnimator) {
        val progressValue = animator.animatedValue as Int
        binding.percentText.text = "${progressValue}%"
        binding.progressBar.progress = progressValue
        // Hold at 90% until resumeProgress() lets the animation finish
        if (!paused && progressValue >= 90) {
            this.animator?.pause()
        }
    }

    private fun startLoadingFlow() {
        AnalyticsReporter
            .reportEventAndDispatch(eventPrefix + StringDecoder.decode("", ""))
        ViewUtils.showView(binding.subtitleText)
        ViewUtils.hideView(binding.contentGroup)
        ViewUtils.hideView(binding.bottomPanel)
        binding.subtitleText.text = promoItems.find {
            it.id == mode
        }?.scanDesc
        lifecycleScope.launch {
            delay(1000)
            if (skipAd) {
                startProgress()
            } else {
                showAdThenProgress()
            }
        }
        when (mode) {
            1 -> {
                binding.progressView.apply {
                    setTitle(StringDecoder.decode("", ""))
                    setSubtitle(StringDecoder.decode("", ""))
                }
            }

            2 -> {
                binding.progressView.apply {
                    setTitle(StringDecoder.decode("", ""))
                    setSubtitle(StringDecoder.decode("", ""))
                }
            }

            3 -> {
                binding.progressView.apply {
                    setTitle(StringDecoder.decode("", ""))
                    setSubtitle(StringDecoder.decode("", ""))
                }
            }

            4 -> {
                if (category == StringDecoder.decode("", "")) {
                    ViewUtils.pulseView(binding.backButton)
                }
                binding.progressView.apply {
                    setTitle(StringDecoder.decode("", ""))
                    setSubtitle(StringDecoder.decode("", ""))
                }
            }

            5 -> {
                binding.progressView.apply {
                    setTitle(StringDecoder.decode("", ""))
                    setSubtitle(StringDecoder.decode("", ""))
                }
            }
        }
        binding.progressView.setStep(-1)
        binding.progressView.start()
    }


    private fun resumeProgress() {
        paused = true
        animator?.resume()
    }

    private fun showAdThenProgress() {
        AnalyticsReporter.reportPageEvent(eventPrefix + StringDecoder.decode("", ""))
        AdManager.getInstance().loadAd(
            1020,
            listener = object : FlowAdListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    AnalyticsReporter.reportClickEvent(eventPrefix + StringDecoder.decode("", ""))
                    adFlyweight.show(
                        this@AdSecondaryActivity,
                        binding.rootLayout,
                        object : AdListener {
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
                                    "", uuid,
                                    "",
                                    "", adId,
                                    "",
                                    "", requestId
                                )
                                AnalyticsReporter.reportExposureEvent(eventPrefix + StringDecoder.decode("", ""))
                                AdManager.getInstance().preloadAd(1020)
                                binding.progressView.start()
                                lifecycleScope.launch {
                                    delay(1000)
                                    startProgress()
                                }
                            }

                            override fun onAdError(reason: AppError) {
                                AnalyticsReporter.reportErrorEvent(eventPrefix + StringDecoder.decode("", ""))
                                startProgress()
                            }

                            override fun onAdShown() {
                                AnalyticsReporter.reportViewEvent(eventPrefix + StringDecoder.decode("", ""))
                            }

                            override fun onAdClosed() {
                                AnalyticsReporter.reportErrorEvent(eventPrefix + StringDecoder.decode("", ""))
                            }

                        })
                }

                override fun onAdFailed() {
                    AdManager.getInstance().preloadAd(1020)
                    AnalyticsReporter.reportClickEvent(eventPrefix + StringDecoder.decode("", ""))
                    startProgress()
                }

            }, scope = lifecycleScope
        )
    }

    private fun showAdThenResume() {
        AnalyticsReporter
            .reportPageEvent(eventPrefix + StringDecoder.decode("", ""))
        AdManager.getInstance().loadAd(
            1030,
            listener = object : FlowAdListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    AnalyticsReporter.reportClickEvent(eventPrefix + StringDecoder.decode("", ""))
                    adFlyweight.show(
                        this@AdSecondaryActivity,
                        binding.rootLayout,
                        object : AdListener {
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
                                    "", uuid,
                                    "",
                                    "", adId,
                                    "",
                                    "", requestId
                                )
                                AnalyticsReporter.reportExposureEvent(eventPrefix + StringDecoder.decode("", ""))
                                resumeProgress()
                                AdManager.getInstance().preloadAd(1030)
                            }

                            override fun onAdError(reason: AppError) {
                                AnalyticsReporter.reportErrorEvent(eventPrefix + StringDecoder.decode("", ""))
                                EventTracker.track("", "", AppContextHolder)
                                resumeProgress()
                            }

                            override fun onAdShown() {
                                AnalyticsReporter.reportViewEvent(eventPrefix + StringDecoder.decode("", ""))
                            }

                            override fun onAdClosed() {
                                AnalyticsReporter.reportErrorEvent(eventPrefix + StringDecoder.decode("", ""))
                            }

                        })
                }

                override fun onAdFailed() {
                    AnalyticsReporter.reportClickEvent(eventPrefix + StringDecoder.decode("", ""))
                    resumeProgress()
                    startActivity(Intent(this@AdSecondaryActivity, MainActivity::class.java))
                    EventTracker.track("", "", AppContextHolder)
                }

            }, scope = lifecycleScope
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == 1001) {
            setResult(1001)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.progressView.resume()
    }

}
