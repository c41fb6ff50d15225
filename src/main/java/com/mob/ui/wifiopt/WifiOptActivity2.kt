package com.mob.ui.wifiopt

import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import app.ui.binding.WifiProgressBinding
import app.file.ViewUtils
import helper.DialogHelper
import prefs.Prefs
import app.strings.StringDecoder
import AldaZa.NetworkUtil
import ads.listener.AnalyticsReporter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.view.animation.LinearInterpolator

import androidx.activity.viewModels

class WifiOptActivity2 : BaseActivity() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, WifiOptActivity2::class.java))
        }

        fun launch(context: Context, prePageCode: Int, actionCode: Int) {
            start(context)
        }
    }

    override val binding: WifiProgressBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WifiProgressBinding.inflate(layoutInflater)
    }

    override val viewModel: BaseViewModel by viewModels()

    private var isResumed = false
    private var awaitingNetwork = false
    private var networkReceiver: BroadcastReceiver? = null

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupViews() {
        DialogHelper.setLoading(this, false)
        binding.toggleView.reset()
        if (NetworkUtil.isConnected()) {
            startProgress()
            trackPageView()
        }else {
            ViewUtils.hide(binding.statusBinding)
            awaitingNetwork = true
            registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (NetworkUtil.isConnected()) {
                        unregisterReceiver(this)
                        networkReceiver = null
                        if (!isResumed) return
                        ViewUtils.show(binding.statusBinding)
                        awaitingNetwork = false
                        startProgress()
                        trackPageView()
                    }
                }
            }.also { networkReceiver = it }, IntentFilter(StringDecoder.decode("", "")))
        }
    }

    private fun trackPageView() {
        AnalyticsReporter.trackEvent(StringDecoder.decode("", ""))
    }

    private var stepIndex = 0

    private fun startProgress() {
        val signalBars = arrayOf(
            binding.signalBar2,
            binding.signalBar3,
            binding.signalBar4,
            binding.signalBar5,
            binding.signalBar6
        )
        val iconViews = arrayOf(
            binding.leftIcon,
            binding.centerIcon,
            binding.rightIcon,
            binding.badgeIcon,
            binding.signalIcon
        )

        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                ViewUtils.hide(iconViews[stepIndex])
                ViewUtils.show(signalBars[stepIndex])
                when (stepIndex) {
                    signalBars.size - 1 -> {
                        postDelayed({ fadeOutView() }, 500)
                    }

                    in 0..<signalBars.size - 1 -> {
                        // 还未到达最后一步，准备进入下一步
                        stepIndex++
                        sendEmptyMessageDelayed(0, 750)
                    }
                }
            }
        }

        handler.sendEmptyMessageDelayed(0, 750)

        val progressAnimator = ValueAnimator.ofInt(0, 1000)
        progressAnimator.setDuration(4000)
        progressAnimator.setInterpolator(LinearInterpolator())
        progressAnimator.addUpdateListener { animation ->
            updateProgressBar(animation)
        }
        progressAnimator.start()
    }

    private fun updateProgressBar(animation: ValueAnimator) {
        binding.signalBar1?.progress = animation.getAnimatedValue() as Int
    }

    private fun updateViewAlpha(animator: ValueAnimator) {
        binding.loadingAnimation?.setAlpha(animator.getAnimatedValue() as Float)
    }

    private fun fadeOutView() {
        binding.loadingAnimation.cancelAnimation()
        val alphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        alphaAnimator.setDuration(500)

        alphaAnimator.addUpdateListener { animator -> updateViewAlpha(animator) }

        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                playLottieAndFinish()
            }
        })
        alphaAnimator.start()
    }

    private fun playLottieAndFinish() {

        binding.successAnimation?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                val time = Prefs.getInstance().getLong(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    0L
                )
                val showAd = time == 0L || System.currentTimeMillis() - time > 10 * 60 * 1000L
                WifiOptActivity3.start(this@WifiOptActivity2,1002,showAd)
                Prefs.getInstance().putLong(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    System.currentTimeMillis()
                )
                finish()
            }
        })
        binding.successAnimation?.playAnimation()
    }

    override fun onDestroy() {
        networkReceiver?.let { unregisterReceiver(it) }
        networkReceiver = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (awaitingNetwork && NetworkUtil.isConnected()) {
            ViewUtils.show(binding.statusBinding)
            awaitingNetwork = false
            startProgress()
            trackPageView()
        }
    }
}
