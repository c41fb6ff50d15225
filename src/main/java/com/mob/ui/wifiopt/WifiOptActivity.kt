package com.mob.ui.wifiopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.text.TextUtils
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import app.strings.StringDecoder
import app.ui.binding.ActivityBinding
import app.file.ViewUtils
import helper.DialogHelper
import logging.Logger as AdLogging
import speedtest.DownloadTestTask
import speedtest.PingTestTask
import speedtest.UploadTestTask
import speedtest.WifiLocationTask
import prefs.Prefs
import ad.stats.AppendHelper as MessageFormatter
import analytics.EventLogger
import AldaZa.NetworkUtil
import java.text.DecimalFormat
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiOptActivity : BaseActivity() {

    private lateinit var wifiLocator: WifiLocationTask
    private var serverAddress: String = ""
    private var pingText: String = ""
    private var downloadText: String = ""
    private var uploadText: String = ""
    private var resumed = false
    private var waitingForNetwork = false
    private var networkReceiver: BroadcastReceiver? = null
    private var downloadGaugeAngle = 0f
    private var uploadGaugeAngle = 0f
    private var gaugeAnimating = false
    private val speedFormat = DecimalFormat(StringDecoder.decode("", ""))

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityBinding.inflate(layoutInflater) }


    override fun pageName(): String {
        return StringDecoder.decode("", "")
    }

    override val viewModel: BaseViewModel by viewModels()


    override fun initView() {
        DialogHelper.showLoading(this, false)
        binding.titleBar.setup()
        DialogHelper.showLoading(this, false)
        val layoutParams = binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, DialogHelper.getStatusBarHeight(this), 0, 0)

        binding.pingStatus.setTitle(StringDecoder.decode("", ""))
        binding.pingStatus.showLoading()
        binding.downloadStatus.setTitle(StringDecoder.decode("", ""))
        binding.downloadStatus.showLoading()
        binding.uploadStatus.setTitle(StringDecoder.decode("", ""))
        binding.uploadStatus.showLoading()

        binding.statusText.text = StringDecoder.decode("", "")

        wifiLocator = WifiLocationTask().apply {
            listener = object : WifiLocationTask.Listener {
                override fun onSuccess() {
                    findNearestServer()
                }

                override fun onError() {
                    runOnUiThread { fadeOutGauge() }
                }
            }
        }

        if (NetworkUtil.isWifiConnected()) {
            wifiLocator.start()
            startOptimizeFlow()
        } else {
            ViewUtils.showGauge(binding.wifiStatusView)
            waitingForNetwork = true
            val filter = IntentFilter(StringDecoder.decode("", ""))
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (NetworkUtil.isWifiConnected()) {
                        unregisterReceiver(this)
                        networkReceiver = null
                        // While paused, onResume picks up the pending start
                        if (!resumed) return
                        waitingForNetwork = false
                        ViewUtils.hideGauge(binding.wifiStatusView)
                        wifiLocator.start()
                        startOptimizeFlow()
                    }
                }
            }
            networkReceiver = receiver
            registerReceiver(receiver, filter)
        }
    }



    private fun findNearestServer() {
        val names = wifiLocator.bssidNames
        val map = wifiLocator.bssidCoords
        val location1 = Location(StringDecoder.decode("", ""))
        location1.longitude = wifiLocator.longitude
        location1.latitude = wifiLocator.latitude
        var bestKey = 0
        var bestDistance = 1.9349458E7
        var nearestDistance = 0.0

        var distance: Double
        for (key in names.keys) {
            val coord = map[key]
            val location2 = Location(StringDecoder.decode("", ""))
            location2.latitude = (coord?.get(0) ?: StringDecoder.decode("", "")).toDouble()
            location2.longitude = (coord?.get(1) ?: StringDecoder.decode("", "")).toDouble()
            distance = location1.distanceTo(location2).toDouble()
            if (bestDistance > distance) {
                bestKey = key
                bestDistance = distance
                nearestDistance = bestDistance
            }
        }
        serverAddress = (names[bestKey] ?: "").replace(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        val serverInfo = map[bestKey]
        if (serverInfo == null) {
            runOnUiThread { fadeOutGauge() }
            return
        }
        val s = String.format(
            StringDecoder.decode("", ""),
            serverInfo[2],
            DecimalFormat(StringDecoder.decode("", "")).format(nearestDistance / 1000)
        )
        AdLogging.logger.log(s)
        startPingTest(serverInfo)
    }


    private fun startPingTest(serverInfo: List<String>) {
        val taskP = PingTestTask(serverInfo[6].replace(StringDecoder.decode("", ""), ""), 3)
        taskP.onResult = { ping ->
            runOnUiThread {
                pingText = speedFormat.format(ping) + StringDecoder.decode("", "")
                binding.pingStatus?.setDescription(pingText)
                startDownloadTest()
            }
        }
        taskP.start()
        thread {
            while (true) {
                Thread.sleep(200)
                if (taskP.isFinished) break
                if (binding.pingStatus == null) break
                runOnUiThread {
                    binding.pingStatus.setDescription(speedFormat.format(taskP.getPing()) + StringDecoder.decode("", ""))
                }
            }
        }
    }


    private fun speedToGaugeAngle(rDectect: Float): Float {
        val retVal = when {
            rDectect <= 15f -> {
                2.5f * rDectect
            }
            rDectect <= 25f -> {
                37.5f + (rDectect - 15) * 12.5f / 10
            }
            rDectect <= 75f -> {
                50f + (rDectect - 25) * 12.5f / 25
            }
            rDectect <= 150f -> {
                75f + (rDectect - 75) * 12.5f / 75
            }
            rDectect <= 300f -> {
                87.5f + (rDectect - 150) * 12.5f / 150
            }
            else -> {
                100f
            }
        }
        return retVal
    }

    private fun animateGauge(
        from: Float,
        to: Float,
        duration: Long = 200,
        listener: Animator.AnimatorListener? = null
    ) {
        var fixTo = to
        if (abs(from - to) < 3) {// 防止角度不动
            fixTo = from + (-2..2).random(Random.Default)
        }
        val animator = ValueAnimator.ofFloat(from, fixTo)
        animator.duration = duration
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation -> updateGaugeValue(animation) }
        if (listener != null) {
            animator.addListener(listener)
        }
        animator.start()
    }

    private fun updateGaugeValue(animation: ValueAnimator) {
        val gaugeValue = animation.animatedValue as Float
        binding.gaugeView.setProgress(speedToGaugeAngle(gaugeValue))
    }
    private fun startOptimizeFlow() {
        EventLogger.log(StringDecoder.decode("", ""))
    }

    private fun fadeOutGaugeView() {
        fadeOutGauge()
    }

    private fun startDownloadTest() {
        binding.statusText.setText(StringDecoder.decode("", ""))
        gaugeAnimating = true
        runOnUiThread {
            animateGauge(0f, 100f, 300, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    downloadGaugeAngle = 100f
                    gaugeAnimating = false
                }
            })
        }
        val task = DownloadTestTask(
            serverAddress.replace(serverAddress.split(StringDecoder.decode("", ""))[serverAddress.split(StringDecoder.decode("", "")).size - 1], ""),
        )
        task.onFinished = {
            runOnUiThread {
                downloadText = speedFormat.format(task.getFinalSpeed()) + StringDecoder.decode("", "")
                binding.downloadStatus.setDescription(downloadText)
                runOnUiThread {
                    animateGauge(downloadGaugeAngle, 0f, 200, object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            startUploadTest()
                        }
                    })
                }
            }
        }
        task.start()
        thread {
            while (true) {
                Thread.sleep(300)
                if (task.isFinished) break
                if (binding.downloadStatus == null) break
                lifecycleScope.launch(Dispatchers.Main) {

                    binding.downloadStatus.setDescription(
                        speedFormat.format(task.getSpeed()) + StringDecoder.decode("", "")
                    )
                    if (!gaugeAnimating) {
                        animateGauge(downloadGaugeAngle, task.getSpeed().toFloat(), duration = 300)
                        downloadGaugeAngle = task.getSpeed().toFloat()
                    }
                }
            }
        }
    }

    private fun startUploadTest() {
        binding.statusText.setText(StringDecoder.decode("", ""))
        gaugeAnimating = true
        lifecycleScope.launch(Dispatchers.Main) {
            animateGauge(0f, 100f, 300, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    uploadGaugeAngle = 100f
                    gaugeAnimating = false
                }
            })
        }
        val task = UploadTestTask(serverAddress)
        task.onFinished = {
            lifecycleScope.launch(Dispatchers.Main) {
                uploadText = speedFormat.format(task.getFinalSpeed()) + StringDecoder.decode("", "")
                binding.uploadStatus.setDescription(uploadText)
                fadeOutGauge()
            }
        }
        task.start()
        thread {
            while (true) {
                Thread.sleep(300)
                if (task.isFinished) break
                if (binding.downloadStatus == null) break
                runOnUiThread {
                    binding.uploadStatus.setDescription(speedFormat.format(task.getSpeed()) + StringDecoder.decode("", ""))
                    if (!gaugeAnimating) {
                        animateGauge(uploadGaugeAngle, task.getSpeed().toFloat(), duration = 300)
                        uploadGaugeAngle = task.getSpeed().toFloat()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onDestroy() {
        networkReceiver?.let { unregisterReceiver(it) }
        networkReceiver = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (waitingForNetwork && NetworkUtil.isWifiConnected()) {
            ViewUtils.hideGauge(binding.wifiStatusView)
            waitingForNetwork = false
            wifiLocator.start()
            startOptimizeFlow()
        }
    }

    private fun fadeOutGauge() {
        val fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 500
            addUpdateListener { animation -> binding.gaugeView?.alpha = animation.animatedValue as Float }
        }

        fadeAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                playFinishAnimation()
            }
        })

        fadeAnimator.start()
    }

    private fun playFinishAnimation() {
        val finishAnimation = binding.finishAnimation
        finishAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                pingText = pingText.takeIf { !TextUtils.isEmpty(pingText) } ?: MessageFormatter.format("QgxK\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder().append((10..200).random(Random.Default)).append('.').append((10..99).random(Random.Default)))
                downloadText = downloadText.takeIf { !TextUtils.isEmpty(downloadText) } ?: MessageFormatter.format("QixbQUA=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder().append((1..10).random(Random.Default)).append('.').append((10..99).random(Random.Default)))
                uploadText = uploadText.takeIf { !TextUtils.isEmpty(uploadText) } ?: MessageFormatter.format("QixbQUA=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder().append((1..10).random(Random.Default)).append('.').append((10..99).random(Random.Default)))
                val lastShown = Prefs.getInstance().getLong(StringDecoder.decode("", ""), 0L)
                val showAd = if (lastShown == 0L) {
                    false
                } else {
                    System.currentTimeMillis() - lastShown < 1000 * 60 * 60
                }
                var isTest = if (showAd) 1002 else 1001

                WifiOptResultActivity.start(
                    this@WifiOptActivity,
                    pingText,
                    downloadText,
                    uploadText,
                    isTest
                )
                Prefs.getInstance().putLong(
                    StringDecoder.decode("", ""),
                    System.currentTimeMillis()
                )
                finish()
            }
        })
        finishAnimation.playAnimation()
    }

    companion object {

        fun start(context: Context) {
            val i = Intent(context, WifiOptActivity::class.java)
            context.startActivity(i)
        }

        fun startWithCodes(context: Context, prePageCode: Int, actionCode: Int) {
            start(context)
        }
    }

}
