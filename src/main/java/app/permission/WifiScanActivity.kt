package app.permission

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ads.splash.generateRandomCode
import app.ads.splash.negativeIdRange
import app.ads.splash.ListItemAnimator
import wifi.WifiHelper
import app.file.Countdown
import app.file.Highlighter
import app.file.ViewUtils
import app.strings.StringDecoder
import ads.listener.AnalyticsReporter
import api.model.Clock
import com.host.mobile.ui.core.R
import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import helper.DialogHelper
import databinding.PermissionWifiScanBinding
import AldaZa.WifiNetworkInfo
import recycler.AnimationAdapter
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class WifiScanActivity : BaseActivity() {

    override val binding by lazy { PermissionWifiScanBinding.inflate(layoutInflater) }
    override val viewModel: BaseViewModel by viewModels()

    val adapter by lazy { WifiAnimatingAdapter(this) }
    val resultsFlow by lazy { MutableSharedFlow<WifiNetworkInfo>(extraBufferCapacity = 1) }
    private var scanReceiver: BroadcastReceiver? = null

    override fun getPageName() = StringDecoder.decode("", "")

    override fun initView() {
        DialogHelper.setupStatusBar(this, true)
        setupUI()

        scanWifi()
        startProgressAnimation()
        lifecycleScope.launch {
            resultsFlow.collect { item ->
                if (adapter.items.size < 8) {
                    adapter.addItem(item)
                    binding.wifiList.smoothScrollToPosition(adapter.items.size - 1)
                }
            }
        }
    }

    private fun setupUI() {
        val lp = binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(
            0,
            DialogHelper.getStatusBarHeight(this) + resources.getDimension(R.dimen.top_bar_margin).toInt(),
            0,
            0
        )

        binding.closeButton.setOnClickListener {
            AnalyticsReporter.instance.logEvent(getPageName() + StringDecoder.decode("", ""))
            it.isClickable = false
            finish()
        }

        binding.wifiList.itemAnimator = ListItemAnimator()
        AnimationAdapter(adapter, 0f).apply {
            binding.wifiList.adapter = this
            binding.resultList.adapter = this
        }
    }

    fun scanWifi() {
        val results = WifiHelper.getUniqueScanResults()
        if (results.isNullOrEmpty()) {
            emitPlaceholderResults()
            // Publish the results once a scan has delivered some
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val results = WifiHelper.getUniqueScanResults()
                    publishResults(results)
                    if (!results.isNullOrEmpty()) {
                        this@WifiScanActivity.unregisterReceiver(this)
                        scanReceiver = null
                    }
                }
            }
            scanReceiver = receiver
            registerReceiver(receiver, IntentFilter(StringDecoder.decode("", "")))
            (applicationContext.getSystemService(StringDecoder.decode("", "")) as WifiManager).startScan()
        } else {
            publishResults(results)
        }
    }

    fun emitPlaceholderResults() {
        AnalyticsReporter.instance.logInfo(StringDecoder.decode("", ""))
        if (adapter.items.size <= 8) {
            lifecycleScope.launch {
                repeat(9) {
                    val name = generateRandomCode()
                    resultsFlow.emit(WifiNetworkInfo(name, false, name, negativeIdRange.random(Random(Clock.Companion.now()))))
                    delay(400)
                }
            }
        }
    }

    fun startProgressAnimation() {
        ValueAnimator.ofInt(1, 100).apply {
            duration = 3200
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                binding.progressText.text = StringDecoder.decode("", "") + progress + StringDecoder.decode("", "")
                binding.progressBar.progress = progress
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    ViewUtils.hide(binding.scanningLayout)
                    ViewUtils.show(binding.resultLayout)
                    binding.resultText.text = Highlighter.highlight(StringDecoder.decode("", "") + adapter.items.size + StringDecoder.decode("", ""), StringDecoder.decode("", ""), Color.parseColor(StringDecoder.decode("", "")))
                    Countdown.startCountdown(
                        4,
                        lifecycleScope,
                        onTick = { binding.closeButton.text = StringDecoder.decode("", "") + it + StringDecoder.decode("", "") },
                        onComplete = {
                            with(binding.closeButton) {
                                if (this.isClickable) performClick()
                            }
                            AnalyticsReporter.instance.logEvent(getPageName() + StringDecoder.decode("", ""))
                        }
                    )
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    fun publishResults(results: List<ScanResult>?) {
        if (results.isNullOrEmpty()) {
            return
        }
        lifecycleScope.launch {
            for (result in results) {
                resultsFlow.emit(
                    WifiNetworkInfo(
                        result.SSID,
                        result.capabilities.isNotEmpty() && StringDecoder.decode("", "") != result.capabilities,
                        result.SSID,
                        result.level
                    )
                )
                if (results.indexOf(result) == results.size - 1) {
                    if (adapter.items.size < 8) {
                        emitPlaceholderResults()
                    }
                }
                delay(400)
            }
        }
    }

    override fun onDestroy() {
        scanReceiver?.let { unregisterReceiver(it) }
        scanReceiver = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        AnalyticsReporter.instance.logEvent(getPageName() + StringDecoder.decode("", ""))
        binding.closeButton.isClickable = false
        super.onBackPressed()
    }
}
