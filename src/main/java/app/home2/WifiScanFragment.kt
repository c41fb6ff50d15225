package app.home2

import EdddE349dd6.BaseBindingFragment
import EdddE349dd6.ContentListener
import EdddE349dd6.ForegroundTracker
import EdddE349dd6.ValueCallback2
import helper.DialogHelper
import logging.Logger
import app.databinding.WifiScanBinding
import app.ads.splash.HelpActivity
import wifi.WifiHelper
import app.ads2.ConfirmDialogFragment2
import app.ads2.MessageDialogFragment
import app.ads2.ScanDialogFragment
import app.file.AppContextHolder
import app.file.LocationPermissionHelper
import app.file.PermissionHelper
import app.file.ViewUtils
import app.strings.StringDecoder2
import AldaZa.ScanPrefsViewModel
import AldaZa.WifiScanEntry

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import neo.android.ctscroge.tjb.R

import java.text.DecimalFormat

class WifiScanFragment : BaseBindingFragment<WifiScanBinding>() {
    private var lastScanTime = 0L
    private var scanReceiver: BroadcastReceiver? = null
    private val viewModel: ScanPrefsViewModel by viewModels()
    private val adapter by lazy { WifiListAdapter(requireActivity()) }
    private val loadingDialog by lazy { ScanDialogFragment() }
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult(granted)
    }
    private val progressDialog by lazy {
        MessageDialogFragment.newInstance(
            StringDecoder2.decode("",
        ""),
            StringDecoder2.decode("",
        "")
        )
    }
    private val decimalFormat = DecimalFormat(StringDecoder2.decode("",
        ""))

    private val wifiReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (TextUtils.equals(StringDecoder2.decode("",
        ""), intent?.action)
            ) {
                val wifiState = intent?.getIntExtra(StringDecoder2.decode("",
        ""), WifiManager.WIFI_STATE_UNKNOWN)
                when (wifiState) {
                    WifiManager.WIFI_STATE_ENABLED -> {
                    }
                    WifiManager.WIFI_STATE_DISABLED -> {
                        scheduleRefresh()
                    }
                }
            }
        }
    }

    private val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, capabilities)
            if (
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            ) {
                scheduleRefresh()
            }
        }
    }
    private val connectivityManager by lazy {
        activity?.getSystemService(StringDecoder2.decode("",
        "")) as ConnectivityManager
    }

    override fun getPageName() = StringDecoder2.decode("",
        "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WifiScanBinding {
        return WifiScanBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        if (LocationPermissionHelper.hasLocationPermission(requireContext())) {
            startWifiScan()
        }
        updateWifiInfo()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

        activity?.registerReceiver(
            wifiReceiver,
            IntentFilter(StringDecoder2.decode("",
        ""))
        )

        binding.recyclerView.adapter = adapter
        adapter.onItemClick = object : ValueCallback2<WifiScanEntry> {
            override fun onValue(data: WifiScanEntry) {
                activity?.startActivity(Intent(StringDecoder2.decode("",
        "")))
            }
        }

        binding.statusText.setOnClickListener { onStatusClick(it) }
        binding.helpButton.setOnClickListener { onHelpClick(it) }
        binding.detailButton.setOnClickListener { onDetailClick(it) }
        binding.rescanButton.setOnClickListener { onRescanClick(it) }
    }


    private fun startWifiScan() {
        if (context == null || ContextCompat.checkSelfPermission(requireContext(), StringDecoder2.decode("",
        "")) != PackageManager.PERMISSION_GRANTED) {
            showWifiState(true)
            return
        }
        val now = SystemClock.elapsedRealtime()
        val elapsed = now - lastScanTime
        // At most one scan per minute
        if (elapsed < 60_000) {
            val remaining = (60_000 - elapsed) / 1000
            Logger.log(StringDecoder2.decode("",
        "") + remaining + StringDecoder2.decode("",
        ""))
            return
        }
        lastScanTime = SystemClock.elapsedRealtime()
        ViewUtils.showLoading(binding.statusPanel)
        var results = WifiHelper.getUniqueScanResults()
        if (results.isNullOrEmpty()) {
            scanReceiver?.let { activity?.unregisterReceiver(it) }
            scanReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val scanResults = WifiHelper.getUniqueScanResults()
                    showScanResults(scanResults)
                    if (!scanResults.isNullOrEmpty()) {
                        activity?.unregisterReceiver(this)
                        scanReceiver = null
                    }
                }
            }
            activity?.registerReceiver(scanReceiver, IntentFilter(StringDecoder2.decode("",
        "")))
            (context?.applicationContext?.getSystemService(StringDecoder2.decode("",
        "")) as WifiManager).startScan()
        } else {
            showScanResults(results)
        }
    }

    private fun refreshList() {
        updateWifiInfo()
        adapter.notifyDataSetChanged()
    }

    private fun setLoadingVisible(show: Boolean) {
        if (show) {
            ViewUtils.show(binding.recyclerView)
        } else {
            ViewUtils.hide(binding.recyclerView)
        }
    }

    private fun showWifiDisabled() {
        val success = WifiHelper.setWifiEnabled(true)
        if (success) {
            ViewUtils.show(binding.recyclerView)
        } else {
            ViewUtils.show(binding.statusPanel)
            binding.disabledTitle.setText(StringDecoder2.decode("",
        ""))
            binding.statusText.setText(StringDecoder2.decode("",
        ""))
            binding.statusImage.setImageResource(R.drawable.D3vvvv961Dv)
        }
    }

    private fun scheduleRefresh() {
        Handler(Looper.getMainLooper()).postDelayed({
            refreshList()
        }, 200L)
    }

    private fun showWifiState(enabled: Boolean) {
        if (enabled) {
            ViewUtils.show(binding.statusPanel)
            binding.statusText.setText(StringDecoder2.decode("",
        ""))
            binding.statusImage.setImageResource(R.drawable.D3Dww820www)
        } else {
            showWifiDisabled()
        }
    }

    private fun updateWifiInfo() {
        val currentConnection = WifiHelper.getConnectionInfo2(AppContextHolder.context!!)
        if (!WifiHelper.isWifiEnabled() || currentConnection == null || !LocationPermissionHelper.hasLocationPermission(requireContext())) {
            binding.rssiText.setText(StringDecoder2.decode("",
        ""))
        } else {
            binding.rssiText.setText(WifiSignalHelper.getSignalText(currentConnection.rssi))
            binding.rssiText.setTextColor(WifiSignalHelper.getSignalColor(currentConnection.rssi))
        }
    }

    private fun showScanResults(wifiList: List<ScanResult>?) {
        if (wifiList.isNullOrEmpty()) {
            setLoadingVisible(false)
        } else {
            setLoadingVisible(true)
            val entries = ArrayList<WifiScanEntry>()
            for (wifi in wifiList) {
                val isSecured = wifi.capabilities.isNotEmpty() && StringDecoder2.decode("",
        "") != wifi.capabilities
                entries.add(WifiScanEntry(wifi.SSID, isSecured, wifi))
            }
            adapter.setItems(entries, toTop = true)
        }
        updateWifiInfo()
    }

    private fun onStatusClick(v: View?) {
        if (!WifiHelper.isWifiEnabled()) {
            context?.startActivity(Intent(StringDecoder2.decode("",
        "")))
        } else if (PermissionHelper.shouldShowPermissionRationale(requireActivity())) {
            val intent = Intent(StringDecoder2.decode("",
        ""))
            intent.setData(Uri.fromParts(StringDecoder2.decode("",
        ""), context?.packageName, null))
            ForegroundTracker.setRestartOnExit(false)
            startActivityForResult(intent, 1002)
        } else {
            showPermissionDialog()
        }
    }

    fun showPermissionDialog() {
        if (LocationPermissionHelper.hasLocationPermission(requireContext())) {
            loadingDialog.contentListener = object : ContentListener {
                override fun onContent(value: String?) {
                    startWifiScan()
                    loadingDialog.dismissAllowingStateLoss()
                }
            }
            loadingDialog.show(requireActivity().supportFragmentManager, StringDecoder2.decode("",
        ""))
            return
        }
        val dialog = ConfirmDialogFragment2.newInstance(
            StringDecoder2.decode("",
        ""),
        )
        dialog.onConfirm = {
            progressDialog.show(childFragmentManager, StringDecoder2.decode("",
        ""))
            permissionLauncher.launch(StringDecoder2.decode("",
        ""))
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, StringDecoder2.decode("",
        ""))
    }

    private fun onPermissionResult(granted: Boolean) {
        progressDialog.dismiss()
        if (granted) {
            loadingDialog.contentListener = object : ContentListener {
                override fun onContent(value: String?) {
                    startWifiScan()
                    loadingDialog.dismissAllowingStateLoss()
                }
            }
            loadingDialog.show(requireActivity().supportFragmentManager, StringDecoder2.decode("",
        ""))
            return
        }
        if (LocationPermissionHelper.wasAsked()) {
            if (!LocationPermissionHelper.shouldShowRationale(requireActivity()) && !granted) {
                LocationPermissionHelper.requestPermission(requireContext(), StringDecoder2.decode("",
        ""))
            }
        } else {
            LocationPermissionHelper.markAsked()
        }
    }

    private fun onHelpClick(v: View?) {
        startActivity(Intent(requireActivity(), HelpActivity::class.java))
    }

    private fun onDetailClick(v: View?) {
        startActivity(Intent(requireActivity(), WifiDetailActivity::class.java))
    }

    private fun onRescanClick(v: View?) {
        updateWifiInfo()
        startWifiScan()
        onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002) {
            startWifiScan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(wifiReceiver)
        scanReceiver?.let { activity?.unregisterReceiver(it) }
        scanReceiver = null
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onResume() {
        super.onResume()
        DialogHelper.setStatusBarLight(requireActivity(), true)
        if (WifiHelper.isWifiEnabled() && WifiHelper.getConnectionInfo2(AppContextHolder.context!!) != null) {
            binding.wifiIcon.setImageResource(R.drawable.C164Cxxxx2x)
        } else {
            binding.wifiIcon.setImageResource(R.drawable.C188fCfff3f)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1003 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startWifiScan()
        }
    }

    fun toMegabytes(bytes: Long): Double {
        val mb = String.format(StringDecoder2.decode("",
        ""), (bytes / 1000000).toDouble() / 1000)
        return mb.toDouble()
    }

    fun onBlankAction() {
    }
}
