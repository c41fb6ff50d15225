package com.mob.ui.wifiopt

import AldaZa.NetworkUtil
import AldaZa.WifiConnectRequest
import AldaZa.WifiScanEntry
import EdddE349dd6.BaseBindingFragment
import EdddE349dd6.ForegroundTracker
import ads.listener.AnalyticsReporter
import app.crash.EventTracker
import app.file.AppContextHolder
import app.file.ViewUtils
import app.strings.StringDecoder
import databinding.WifiOptBinding
import eventbus.EventBus as EventHub
import eventbus.ServiceLocator
import prefs.Prefs

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import kotlinx.coroutines.Dispatchers

private const val DECODE_KEY = "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"

class WifiOptFragment : BaseBindingFragment<WifiOptBinding>() {

    private lateinit var adapter: WifiListAdapter
    private var score = 0
    private var popupWindow: WifiInfoPopup? = null
    private var firstResume = true
    private var pendingSsid: String = ""
    private var stateReceiver: BroadcastReceiver? = null
    private var scanReceiver: BroadcastReceiver? = null

    override fun getPageName(): String =
        StringDecoder.decode("", DECODE_KEY)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WifiOptBinding {
        return WifiOptBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.ssidInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let { pendingSsid = it.toString() }
            }
        })
        binding.wifiCard.apply {
            setIconRes(R.drawable.Cm3m295mmmC)
            setTitleRes(R.string.As2636Assss)
            setDescriptionRes(R.string.Aoooo2oA162)
            setSubtitle(StringDecoder.decode("", DECODE_KEY))
            setActionText(StringDecoder.decode("", DECODE_KEY))
            setOnClickListener {
                WifiOptActivity2.start(requireContext())
                AnalyticsReporter.instance.reportClickEvent(StringDecoder.decode("", DECODE_KEY))
            }
        }

        binding.dataCard.apply {
            setIconRes(R.drawable.CnnCnn989n6)
            setTitleRes(R.string.AssA2ss317s)
            setDescriptionRes(R.string.AsAssss5725)
            setSubtitle(StringDecoder.decode("", DECODE_KEY))
            setActionText(StringDecoder.decode("", DECODE_KEY))
            setOnClickListener {
                DimensionsParser.start(requireContext())
                AnalyticsReporter.instance.reportClickEvent(StringDecoder.decode("", DECODE_KEY))
            }
        }

        binding.locationCard.apply {
            setIconRes(R.drawable.Co1Coo755oo)
            setTitleRes(R.string.At1tA444ttt)
            setDescriptionRes(R.string.Assss3s985A)
            setSubtitle(StringDecoder.decode("", DECODE_KEY))
            setActionText(StringDecoder.decode("", DECODE_KEY))
            setOnClickListener {
                WifiOptActivity.start(requireContext())
                AnalyticsReporter.instance.reportClickEvent(StringDecoder.decode("", DECODE_KEY))
            }
        }

        (requireActivity()).let {
            adapter = WifiListAdapter(it)
            binding.resultList.adapter = adapter
        }

        binding.scoreText.start()
        updateConnectionState()

        val filter = IntentFilter().apply {
            addAction(StringDecoder.decode("", DECODE_KEY))
            addAction(StringDecoder.decode("", DECODE_KEY))
            addAction(StringDecoder.decode("", DECODE_KEY))
            addAction(StringDecoder.decode("", DECODE_KEY))
        }
        stateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Log.d(
                    StringDecoder.decode("", DECODE_KEY),
                    StringDecoder.decode("", DECODE_KEY) + intent + StringDecoder.decode("", DECODE_KEY) + intent?.extras
                )
                when (intent?.action) {
                    StringDecoder.decode("", DECODE_KEY) -> {
                        if (NetworkUtil.isWifiEnabled()) {
                            popupWindow?.let {
                                it.dismiss()
                                EventTracker.log("it6n172X1rqo0byt\n", DECODE_KEY, AppContextHolder.instance)
                            }
                            popupWindow = null
                            if (pendingSsid == NetworkUtil.getCurrentSsid()) {
                                return
                            }
                            score = pickScore()
                            animateScore(0, score, 2500L)
                            updateConnectionState()
                            updateStatusText()
                            applyScoreStyle(score)
                            scanWifi()
                        }
                    }

                    StringDecoder.decode("", DECODE_KEY) -> {
                        val state = intent!!.getIntExtra(StringDecoder.decode("", DECODE_KEY), -1)
                        val detailedState =
                            WifiInfo.getDetailedStateOf(intent.getParcelableExtra<SupplicantState>(StringDecoder.decode("", DECODE_KEY)))
                        Log.d(
                            StringDecoder.decode("", DECODE_KEY),
                            StringDecoder.decode("", DECODE_KEY) + state + StringDecoder.decode("", DECODE_KEY) + detailedState
                        )
                        if (state == 1 && detailedState == NetworkInfo.DetailedState.DISCONNECTED) {
                            popupWindow?.dismiss()
                            popupWindow = null
                            EventTracker.log("it6n172X1ZaJ3IKXjo602pmP08Wx1qqTh8m+hJW00KTsiL68252l\n", DECODE_KEY, AppContextHolder.instance)
                        }
                    }

                    StringDecoder.decode("", DECODE_KEY) -> {
                        val networkInfo =
                            intent!!.getParcelableExtra<NetworkInfo>(StringDecoder.decode("", DECODE_KEY))
                        Log.d(
                            StringDecoder.decode("", DECODE_KEY),
                            StringDecoder.decode("", DECODE_KEY) + networkInfo
                        )
                    }
                }
            }
        }
        activity?.registerReceiver(stateReceiver, filter)

        if (!NetworkUtil.hasLocationPermission(context)) {
            showPermissionPrompt(true)
        } else {
            scanWifi()
        }

        val openWifiSettings: (View) -> Unit = { _: View ->
            AnalyticsReporter.instance.reportClickEvent(StringDecoder.decode("", DECODE_KEY))
            if (NetworkUtil.isWifiEnabled()) {
                activity?.let { ClusterConfig.start(it) }
            } else {
                EventTracker.log(
                    "i/i92Yyj1qWY3JGRiKa5ZV9+XImNvNO7wIKAydGIuNPfz9Geptqfpw==\n",
                    DECODE_KEY,
                    AppContextHolder.instance
                )
            }
        }
        binding.infoButton.setOnClickListener(openWifiSettings)
        binding.scoreText.setOnClickListener(openWifiSettings)

        // Show the connect popup whenever a WifiConnectRequest event arrives
        ServiceLocator.get(EventHub::class.java).observe(
            this,
            WifiConnectRequest::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { request: WifiConnectRequest ->
            showPopup(request.ssid ?: "")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        scanWifi()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            scanWifi()
        }
    }

    override fun onDestroyView() {
        stateReceiver?.let { activity?.unregisterReceiver(it) }
        stateReceiver = null
        scanReceiver?.let { activity?.unregisterReceiver(it) }
        scanReceiver = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!Prefs.instance.getBoolean(StringDecoder.decode("", DECODE_KEY), true)) {
            if (firstResume) {
                firstResume = false
                showPromoDialog()
                score = pickScore()
                animateScore(0, score, 2500L)
                applyScoreStyle(score)
                Prefs.instance.putInt(
                    StringDecoder.decode("", DECODE_KEY),
                    Prefs.instance.getInt(StringDecoder.decode("", DECODE_KEY), 0) + 1
                )
            } else {
                val newScore = Prefs.instance.getInt(
                    StringDecoder.decode("", DECODE_KEY),
                    (80..90).random()
                )
                if (newScore != score) {
                    animateScore(score, newScore, 1000L)
                    if (score < 80 && newScore > 80) {
                        binding.scoreCircle.setBackgroundResource(R.drawable.Add3023dddA)
                        binding.scoreText.setTextColor(Color.parseColor(StringDecoder.decode("", DECODE_KEY)))
                    }
                    score = newScore
                }
            }
            if (score < 80) {
                binding.scoreText.start()
            } else {
                binding.scoreText.stop()
            }
        }
        updateStatusText()
        updateScoreCache()
    }

    private fun showPromoDialog() {
        if (!NetworkUtil.isWifiEnabled()) return
        val lastShow = Prefs.instance.getLong(StringDecoder.decode("", DECODE_KEY), 0L)
        if (System.currentTimeMillis() - lastShow < 600000L) return
        activity?.let { ScanProgressDialog(it).show(childFragmentManager, StringDecoder.decode("", DECODE_KEY)) }
    }

    private fun pickScore(): Int {
        if (!NetworkUtil.isWifiEnabled()) return 0
        val lastCheck = Prefs.instance.getLong(StringDecoder.decode("", DECODE_KEY), 0L)
        if (System.currentTimeMillis() - lastCheck > 3600000L) {
            val scoreValue = (50..69).random()
            Prefs.instance.putInt(StringDecoder.decode("", DECODE_KEY), scoreValue)
            return scoreValue
        } else {
            return Prefs.instance.getInt(StringDecoder.decode("", DECODE_KEY), (80..90).random())
        }
    }

    // Marks at most one card per resume, checking the cards in order: wifi, data, location
    private fun updateScoreCache() {
        val lastA = Prefs.instance.getLong(StringDecoder.decode("", DECODE_KEY), 0L)
        val lastB = Prefs.instance.getLong(StringDecoder.decode("", DECODE_KEY), 0L)
        val current = System.currentTimeMillis()
        if (current - lastA > 3600000L || current - lastB > 43200000L) {
            binding.wifiCard.reset()
            Prefs.instance.putLong(StringDecoder.decode("", DECODE_KEY), System.currentTimeMillis())
            return
        }
        val lastC = Prefs.instance.getLong(StringDecoder.decode("", DECODE_KEY), 0L)
        val lastD = Prefs.instance.getLong(StringDecoder.decode("", DECODE_KEY), 0L)
        if (current - lastC > 3600000L || current - lastD > 43200000L) {
            binding.dataCard.reset()
            Prefs.instance.putLong(StringDecoder.decode("", DECODE_KEY), System.currentTimeMillis())
            return
        }
        val lastE = Prefs.instance.getLong(StringDecoder.decode("", DECODE_KEY), 0L)
        val lastF = Prefs.instance.getLong(StringDecoder.decode("", DECODE_KEY), 0L)
        if (current - lastE > 3600000L || current - lastF > 43200000L) {
            binding.locationCard.reset()
            Prefs.instance.putLong(StringDecoder.decode("", DECODE_KEY), System.currentTimeMillis())
        }
    }

    private fun scanWifi() {
        if (context == null || ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", DECODE_KEY)
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showPermissionPrompt(true)
            return
        }
        val results = NetworkUtil.getScanResults()
        if (results.isNotEmpty()) {
            showWifiList(results)
        } else {
            scanReceiver?.let { activity?.unregisterReceiver(it) }
            scanReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        val scan = NetworkUtil.getScanResults()
                        showWifiList(scan)
                        if (scan.isNotEmpty()) {
                            activity?.unregisterReceiver(this)
                            scanReceiver = null
                        }
                    }
                }
            activity?.registerReceiver(scanReceiver, IntentFilter(StringDecoder.decode("", DECODE_KEY)))
            val wifiManager = context?.applicationContext?.getSystemService(StringDecoder.decode("", DECODE_KEY))
            (wifiManager as WifiManager).startScan()
        }
    }

    private fun enableScanViews() {
        if (NetworkUtil.checkLocationEnabled(requireContext(), true)) {
            ViewUtils.show(binding.resultsHeader)
            ViewUtils.show(binding.resultsFooter)
            ViewUtils.show(binding.resultList)
            ViewUtils.hide(binding.permissionCard)
        } else {
            EventTracker.log("NQh/WNaOsNeom9OW0NqMl9mEuY6eh9O/6YOyy9CJtdHyztaNsg==\n", DECODE_KEY, AppContextHolder.instance)
        }
    }

    @SuppressLint("MissingPermission")
    private fun updateStatusText() {
        val text = when {
            !NetworkUtil.isWifiEnabled() -> StringDecoder.decode("", DECODE_KEY)
            NetworkUtil.isConnected() -> StringDecoder.decode("", DECODE_KEY)
            score < 80 -> StringDecoder.decode("", DECODE_KEY)
            else -> StringDecoder.decode("", DECODE_KEY)
        }
        binding.statusText.text = text
    }

    private fun updateConnectionState() {
        if (!NetworkUtil.isWifiEnabled()) {
            ViewUtils.hide(binding.connectionGroup)
            binding.ssidInput.setText(StringDecoder.decode("", DECODE_KEY))
            binding.scoreText.setText(StringDecoder.decode("", DECODE_KEY))
        } else {
            ViewUtils.show(binding.connectionGroup)
            if (NetworkUtil.isConnected()) {
                binding.ssidInput.setText(StringDecoder.decode("", DECODE_KEY))
                binding.scoreText.setText(StringDecoder.decode("", DECODE_KEY))
            } else {
                binding.ssidInput.setText(NetworkUtil.getCurrentSsid())
                binding.scoreText.setText(StringDecoder.decode("", DECODE_KEY))
            }
        }
    }

    private fun setResultsVisible(show: Boolean) {
        if (show) {
            ViewUtils.show(binding.resultsHeader)
            ViewUtils.show(binding.resultsFooter)
            ViewUtils.show(binding.resultList)
            ViewUtils.hide(binding.permissionCard)
        } else {
            ViewUtils.hide(binding.resultsHeader)
            ViewUtils.hide(binding.resultsFooter)
            ViewUtils.hide(binding.resultList)
        }
    }

    private fun showPermissionPrompt(needLocation: Boolean) {
        setResultsVisible(false)
        val perm = binding.permissionCard
        ViewUtils.show(perm)
        perm.setTitle(
            StringDecoder.decode(
                if (needLocation) ""
                else "",
                DECODE_KEY
            )
        )
        perm.setDescription(
            StringDecoder.decode(
                if (needLocation) ""
                else "",
                DECODE_KEY
            )
        )
        perm.setButtonClickListener {
            if (needLocation) {
                if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), StringDecoder.decode("", DECODE_KEY))) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(StringDecoder.decode("", DECODE_KEY)),
                        1001
                    )
                } else {
                    val intent = Intent().apply {
                        action = StringDecoder.decode("", DECODE_KEY)
                        data = Uri.fromParts(StringDecoder.decode("", DECODE_KEY), perm.context.packageName, null)
                    }
                    ForegroundTracker.isRestartOnExit = false
                    startActivityForResult(intent, 1001)
                }
            } else {
                enableScanViews()
            }
        }
    }

    private fun showPopup(ssid: String) {
        popupWindow = WifiInfoPopup(requireContext(), ssid)
        popupWindow?.showAtLocation(
            requireActivity().window.decorView,
            Gravity.CENTER,
            0,
            0
        )
    }

    private fun animateScore(from: Int, to: Int, duration: Long) {
        val animator = ValueAnimator.ofInt(from, to).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            addUpdateListener {
                val value = it.animatedValue as Int
                binding.scoreValue.text = value.toString()
            }
        }
        animator.start()
    }

    private fun applyScoreStyle(scoreValue: Int) {
        if (scoreValue > 80) {
            binding.scoreCircle.setBackgroundResource(R.drawable.Add3023dddA)
            binding.scoreText.setTextColor(Color.parseColor(StringDecoder.decode("", DECODE_KEY)))
        } else {
            binding.scoreCircle.setBackgroundResource(R.drawable.Ahhhh438h5A)
            binding.scoreText.setTextColor(Color.parseColor(StringDecoder.decode("", DECODE_KEY)))
        }
    }

    private fun showWifiList(wifiList: List<ScanResult>) {
        if (wifiList.isNotEmpty()) {
            setResultsVisible(true)
            val entries = ArrayList<WifiScanEntry>()
            for (result in wifiList) {
                val ssid = result.SSID
                val isSecured = result.capabilities.isNotEmpty() &&
                        StringDecoder.decode("", DECODE_KEY) != result.capabilities
                entries.add(WifiScanEntry(ssid, isSecured, result))
            }
            adapter.setItems(entries)
        } else {
            setResultsVisible(false)
        }
    }
}
