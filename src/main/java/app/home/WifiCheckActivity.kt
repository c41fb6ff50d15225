package app.home

import ad.stats.AppendHelper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads.splash.AdSplashActivity
import app.ads2.ConfirmDialogFragment2
import app.ads2.MessageDialogFragment
import app.crash.EventTracker
import app.file.AppContextHolder
import app.file.PermissionHelper
import app.file.ViewUtils
import app.strings.StringDecoder
import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import binding.WifiCheckBinding
import helper.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger as AdLogging
import wifi.WifiHelper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

class WifiCheckActivity : BaseActivity() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("", "")

        /** The internet check (capability, then the two pings) that MainCheckCoroutine runs. */
        fun runCheck(activity: WifiCheckActivity): Boolean = activity.hasInternet()
    }

    override val binding: WifiCheckBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WifiCheckBinding.inflate(layoutInflater)
    }

    override val viewModel: BaseViewModel by viewModels()

    private lateinit var wifiManager: WifiManager

    private lateinit var connectivityManager: ConnectivityManager

    private var isWifiGood = false

    private var wifiInfoLoaded = false

    private var internetChecked = false

    private var resumeChecked = false

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onPermissionResult(granted)
    }

    private val loadingDialog: MessageDialogFragment by lazy {
        MessageDialogFragment()
    }

    private val wifiStateReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                StringDecoder.decode("", "") -> {
                    val hasPermission = PermissionHelper.hasPermission(this@WifiCheckActivity)
                    if (hasPermission) {
                        updateWifiSwitch()
                        startStatusLoop()
                    }
                }
            }
        }
    }

    override fun initViews() {
        DialogHelper.setFullScreen(this, true)
        binding.header.titleText.text = StringDecoder.decode("", "")
        binding.header.backButton.setOnClickListener { view ->
            onBackClick(view)
        }
        wifiManager = applicationContext.getSystemService(StringDecoder.decode("", "")) as WifiManager
        connectivityManager = getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
        showDeviceModel()
        setClickListeners()
        registerWifiReceiver()
    }

    override fun getLogTag(): String = TAG

    private fun startStatusLoop() {
        lifecycleScope.launch {
            resetState()
            delay(500)
            loadWifiInfo()
            runInternetCheckSuspend()
            refreshResult()
        }
    }

    private suspend fun loadWifiInfo() {
        AdLogging.forTag(TAG).info(StringDecoder.decode("", ""))
        val startTime = System.currentTimeMillis()
        binding.statusText.text = StringDecoder.decode("", "")
        binding.wifiLoadingView.visibility = View.VISIBLE
        delay(1000)
        binding.statusText.text = StringDecoder.decode("", "")
        try {
            val info = wifiManager.connectionInfo
            val ssidText = info.ssid?.removeSurrounding(StringDecoder.decode("", ""))
                ?: StringDecoder.decode("", "")
            val rssi = info.rssi
            val frequency = info.frequency
            val signalLevel = WifiManager.calculateSignalLevel(rssi, 5)
            val signalLevelText = when (signalLevel) {
                1 -> StringDecoder.decode("", "")
                2 -> StringDecoder.decode("", "")
                3 -> StringDecoder.decode("", "")
                4 -> StringDecoder.decode("", "")
                else -> StringDecoder.decode("", "")
            }
            val frequencyText = when (frequency) {
                in 2400..2500 -> StringDecoder.decode("", "")
                in 5000..6000 -> StringDecoder.decode("", "")
                else -> frequency.toString() + StringDecoder.decode("", "")
            }
            // keep the loading state visible for at least four seconds
            val elapsedTime = System.currentTimeMillis() - startTime
            val delayTime = maxOf(0L, 4000 - elapsedTime)
            if (delayTime > 0) {
                delay(delayTime)
            }
            binding.ssidText.text = ssidText
            binding.signalText.text = signalLevelText + "/" + rssi + StringDecoder.decode("", "")
            binding.frequencyText.text = frequencyText
            binding.wifiLoadingView.visibility = View.GONE
            wifiInfoLoaded = true
            AdLogging.forTag(TAG).info(
                StringDecoder.decode("", "") + ssidText +
                StringDecoder.decode("", "") + signalLevelText +
                StringDecoder.decode("", "") + frequencyText
            )
        } catch (e: Exception) {
            AdLogging.forTag(TAG).error(StringDecoder.decode("", "") + e.message)
            val elapsedTime = System.currentTimeMillis() - startTime
            val delayTime = maxOf(0L, 4000 - elapsedTime)
            if (delayTime > 0) {
                delay(delayTime)
            }
            binding.ssidText.text = StringDecoder.decode("", "")
            binding.signalText.text = StringDecoder.decode("", "")
            binding.frequencyText.text = StringDecoder.decode("", "")
            binding.wifiLoadingView.visibility = View.GONE
            wifiInfoLoaded = true
        }
    }

    private suspend fun runInternetCheckSuspend() {
        AdLogging.forTag(TAG).info(StringDecoder.decode("", ""))
        val startTime = System.currentTimeMillis()
        binding.statusText.text = StringDecoder.decode("", "")
        binding.internetLoadingView.visibility = View.VISIBLE
        delay(500)
        try {
            val hasInternet: Boolean = withContext(Dispatchers.IO) {
                hasInternet()
            }
            val elapsedTime = System.currentTimeMillis() - startTime
            val delayTime = maxOf(0L, 4000 - elapsedTime)
            if (delayTime > 0) {
                delay(delayTime)
            }
            binding.internetText.text = if (hasInternet) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
            binding.internetLoadingView.visibility = View.GONE
            internetChecked = true
            AdLogging.forTag(TAG).info(StringDecoder.decode("", "") + hasInternet)
        } catch (e: Exception) {
            AdLogging.forTag(TAG).error(StringDecoder.decode("", "") + e.message)
            val elapsedTime = System.currentTimeMillis() - startTime
            val delayTime = maxOf(0L, 4000 - elapsedTime)
            if (delayTime > 0) {
                delay(delayTime)
            }
            binding.internetText.text = StringDecoder.decode("", "")
            binding.internetLoadingView.visibility = View.GONE
            internetChecked = true
        }
    }

    private fun refreshResult() {
        if (!wifiInfoLoaded || !internetChecked) {
            return
        }
        binding.statusText.text = StringDecoder.decode("", "")
        val wifiOk = binding.ssidText.text != StringDecoder.decode("", "")
        val internetOk = binding.internetText.text == StringDecoder.decode("", "")
        isWifiGood = wifiOk && internetOk
        AdLogging.forTag(TAG).info(
            StringDecoder.decode("", "") + wifiOk +
            StringDecoder.decode("", "") + internetOk
        )
        AdLogging.forTag(TAG).info(
            StringDecoder.decode("", "") + binding.ssidText.text
        )
        AdLogging.forTag(TAG).info(
            StringDecoder.decode("", "") + binding.internetText.text
        )
        updateTheme()
        updateWifiIcon()
        lifecycleScope.launch {
            delay(300)
            resumeChecked = true
            binding.wifiInfoBlock.visibility = View.VISIBLE
            AdLogging.forTag(TAG).info(
                StringDecoder.decode(
                    "",
                    ""
                ) + isWifiGood
            )
        }
    }

    private fun hasInternet(): Boolean {
        return try {
            val network = connectivityManager.activeNetwork
            if (network == null) {
                AdLogging.forTag(TAG).info(StringDecoder.decode("", ""))
                return false
            }
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            val hasInternetCaption = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            AdLogging.forTag(TAG).info(StringDecoder.decode("", "") + hasInternetCaption)
            if (!hasInternetCaption) {
                return false
            }
            // try a second host only when the first one does not answer
            val firstPingOk = pingHost(StringDecoder.decode("", ""))
            AdLogging.forTag(TAG).info(StringDecoder.decode("", "") + firstPingOk)
            if (firstPingOk) {
                return true
            }
            val secondPingOk = pingHost(StringDecoder.decode("", ""))
            AdLogging.forTag(TAG).info(StringDecoder.decode("", "") + secondPingOk)
            return secondPingOk
        } catch (e: Exception) {
            AdLogging.forTag(TAG).error(StringDecoder.decode("", "") + e.message)
            return false
        }
    }

    private fun pingHost(host: String): Boolean {
        return try {
            val process = Runtime.getRuntime().exec(StringDecoder.decode("", "") + host)
            val result = process.waitFor() == 0
            val inputText = process.inputStream.bufferedReader().readText()
            AdLogging.forTag(TAG).info(StringDecoder.decode("", "") + host + StringDecoder.decode("", "") + inputText)
            result
        } catch (e: Exception) {
            AdLogging.forTag(TAG).error(StringDecoder.decode("", "") + host + StringDecoder.decode("", "") + e.message)
            false
        }
    }

    private fun checkPermissionAndStart() {
        if (PermissionHelper.hasPermission(this)) {
            if (WifiHelper.isWifiEnabled3(this)) {
                startStatusLoop()
            }
            updateWifiSwitch()
        } else {
            if (PermissionHelper.shouldShowRationale()) {
                EventTracker.track(
                    "" +
                    "",
                    "",
                    AppContextHolder
                )
            } else {
                val confirmDialogFragment = ConfirmDialogFragment2.newInstance(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                confirmDialogFragment.onConfirm = {
                    loadingDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
                    permissionLauncher.launch(StringDecoder.decode("", ""))
                    confirmDialogFragment.dismiss()
                }
                confirmDialogFragment.show(supportFragmentManager, StringDecoder.decode("", ""))
                PermissionHelper.requestPermission()
            }
        }
    }

    private fun resetState() {
        isWifiGood = false
        internetChecked = false
        wifiInfoLoaded = false
        resumeChecked = false
        binding.wifiInfoBlock.visibility = View.GONE
        binding.statusText.text = StringDecoder.decode("", "")
        binding.wifiLoadingView.text = StringDecoder.decode("", "")
        binding.wifiLoadingView.visibility = View.VISIBLE
        binding.internetLoadingView.text = StringDecoder.decode("", "")
        binding.internetLoadingView.visibility = View.GONE
    }

    private fun setClickListeners() {
        binding.settingsButton.setOnClickListener { view ->
            openActionScreen(view)
        }
        binding.wifiIcon.setOnClickListener { view ->
            openNextScreen(view)
        }
        binding.retryButton.setOnClickListener { view ->
            onRetryClick(view)
        }
    }

    private fun updateTheme() {
        if (isWifiGood) {
            binding.statusIcon.setImageResource(com.mob.ui.wifiopt.R.drawable.ic_status_good)
            binding.statusTitle.text = StringDecoder.decode("", "")
            binding.statusTitle.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            binding.statusImage.setImageResource(com.mob.ui.wifiopt.R.drawable.img_status_good)
            binding.headerBg.setBackgroundResource(com.b.w.mob.ui.home.R.drawable.bg_header_good)
            binding.cardBg.setBackgroundResource(com.b.w.mob.ui.home.R.drawable.bg_header_good)
            binding.brandIcon.setImageResource(com.mob.ui.wifiopt.R.drawable.ic_brand_good)
            binding.footerBg.setBackgroundResource(com.host.mobile.ui.core.R.drawable.bg_footer)
            binding.signalText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            binding.noteText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            ViewUtils.highlight(binding.cardView)
        } else {
            binding.statusIcon.setImageResource(com.mob.ui.wifiopt.R.drawable.ic_status_bad)
            binding.statusTitle.text = StringDecoder.decode("", "")
            binding.statusTitle.setTextColor(Color.parseColor(StringDecoder.decode("", "")))

            binding.statusImage.setImageResource(com.mob.ui.wifiopt.R.drawable.img_status_bad)
            binding.headerBg.setBackgroundResource(com.b.w.mob.ui.home.R.drawable.bg_header_bad)
            binding.cardBg.setBackgroundResource(com.b.w.mob.ui.home.R.drawable.bg_header_bad)
            binding.brandIcon.setImageResource(com.mob.ui.wifiopt.R.drawable.ic_brand_bad)
            binding.footerBg.setBackgroundResource(com.host.mobile.ui.core.R.drawable.bg_footer)
            binding.signalText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            binding.noteText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            ViewUtils.unhighlight(binding.cardView)
        }
    }

    private fun updateWifiIcon() {
        if (isWifiGood) {
            binding.wifiIcon.setImageResource(com.mob.ui.wifiopt.R.drawable.ic_wifi_entry_good)
        } else {
            binding.wifiIcon.setImageResource(com.mob.ui.wifiopt.R.drawable.ic_wifi_entry_bad)
        }
    }

    private fun updateWifiSwitch() {
        lifecycleScope.launch {
            val enabled = wifiManager.isWifiEnabled
            AdLogging.forTag(TAG).info(StringDecoder.decode("", "") + enabled)
            if (enabled) {
                binding.wifiOffView.visibility = View.GONE
            } else {
                binding.wifiOffView.visibility = View.VISIBLE
            }
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        loadingDialog.dismiss()
        if (granted) {
            if (WifiHelper.isWifiEnabled3(this)) {
                startStatusLoop()
            }
            updateWifiSwitch()
        } else {
            EventTracker.track(
                "",
                "",
                AppContextHolder
            )
        }
    }

    private fun showDeviceModel() {
        val model = Build.MODEL
        binding.deviceModelText.text = model
        AdLogging.forTag(TAG).info(AppendHelper.appendDecoded("", "", StringBuilder(), model))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun openActionScreen(view: View) {
        startActivity(Intent(StringDecoder.decode("", "")))
    }

    private fun openNextScreen(view: View) {
        if (isWifiGood) {
            startActivity(Intent(this, AdSplashActivity::class.java))
        } else {
            startActivity(Intent(this, SplashActivity::class.java))
        }
    }

    private fun onRetryClick(view: View) {
        startStatusLoop()
    }

    private fun registerWifiReceiver() {
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode("", ""))
        registerReceiver(wifiStateReceiver, filter)
    }

    private fun unregisterWifiReceiver() {
        try {
            unregisterReceiver(wifiStateReceiver)
        } catch (e: Exception) {
            AdLogging.forTag(TAG).error(StringDecoder.decode("", "") + e.message)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!resumeChecked) {
            checkPermissionAndStart()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterWifiReceiver()
    }
}

object MainDefaultConfig : () -> MessageDialogFragment {
    override fun invoke(): MessageDialogFragment {
        return MessageDialogFragment.newInstance(
            StringDecoder.decode("",
                ""),
            StringDecoder.decode("",
                ""))
    }
}

class MainViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return WifiCheckBinding.inflate(activity.layoutInflater)
    }
}

class MainViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

class MainViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

class MainCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()?:activity.defaultViewModelCreationExtras
    }
}

// Runs the activity's check inside a coroutine and hands back its result.
class MainCheckCoroutine(private val activity: WifiCheckActivity) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return WifiCheckActivity.runCheck(activity)
    }
}
