package app.wifi.adapter

import android.content.pm.PackageManager
import android.graphics.Color
import android.net.wifi.ScanResult
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ads2.ConfirmDialogFragment2
import app.ads2.MessageDialogFragment
import EdddE349dd6.BaseActivity
import app.crash.EventTracker
import app.file.AppContextHolder
import app.file.LocationPermissionHelper
import app.strings.StringDecoder
import app.ui.binding.WifiScanBinding2
import helper.DialogHelper
import AldaZa.ConnectionMonitor
import AldaZa.ScanSummarizer
import AldaZa.ScanPrefsViewModel
import AldaZa.WifiScanner
import wifi.WifiHelper as WifiUtils
import com.mob.ui.wifiopt.R

class WifiScanActivity : BaseActivity()

{

    override val binding by lazy { WifiScanBinding2.inflate(layoutInflater) }
    override fun provideBinding(): WifiScanBinding2 = binding

    override val viewModel by viewModels<ScanPrefsViewModel>()
    override fun provideViewModel(): ScanPrefsViewModel = viewModel

    private lateinit var wifiAdapter: SignalAdapter
    private lateinit var wifiScanner: WifiScanner
    private lateinit var permissionChecker: ConnectionMonitor
    private var scanStartTime = 0L
    private val scanTimeoutMillis = 15000L
    private var isScanning = false
    private var retryAfterSettings = false

    private val loadingDialog by lazy {
        MessageDialogFragment.newInstance(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onPermissionResult(granted)
    }

    override fun pageName(): String =
        StringDecoder.decode("", "")

    override fun initViews() {
        DialogHelper.applyStyle(this, true)
        setupHeader()
    }

    private fun onRescanClicked(v: View?) {
        startScan()
    }

    private fun onGrantClicked(v: View?) {
        retryAfterSettings = true
        permissionChecker.openSettings()
    }

    private fun setupHeader() {
        provideBinding().headerBinding.backButton.setImageResource(R.drawable.ic_back)
        provideBinding().headerBinding.titleView.setTextColor(Color.WHITE)
        provideBinding().headerBinding.titleView.text =
            StringDecoder.decode("", "")
        provideBinding().headerBinding.backButton.setOnClickListener { view -> onBackClicked(view) }
    }

    override fun setupViews() {
        wifiScanner = WifiScanner(this)
        permissionChecker = ConnectionMonitor(this)
        wifiAdapter = SignalAdapter(this)
        provideBinding().listView.adapter = wifiAdapter

        provideBinding().topIcon.setOnClickListener { view -> onRescanClicked(view) }
        provideBinding().statusIcon.setOnClickListener { view -> onGrantClicked(view) }
        observePermissionState()
    }

    private fun resumeScanIfPending() {
        if (!LocationPermissionHelper.hasPermission(this)) {
            val highestImportanceRequested = LocationPermissionHelper.wasRequested()
            if (highestImportanceRequested) {
                provideBinding().subtitleText.text =
                    StringDecoder.decode(
                        "",
                        ""
                    )
                EventTracker.track(
                    "",
                    "",
                    AppContextHolder.instance
                )
            } else {
                val confirmDialog = ConfirmDialogFragment2.newInstance(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    StringDecoder.decode("", "")
                )
                confirmDialog.onConfirm = {
                    loadingDialog.show(
                        supportFragmentManager,
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    locationPermissionLauncher.launch(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    confirmDialog.dismiss()
                }
                confirmDialog.show(
                    supportFragmentManager,
                    StringDecoder.decode("", "")
                )
                LocationPermissionHelper.markRequested()
            }
            return
        }
        if (!WifiUtils.isWifiEnabled3(this)) {
            showWifiDisabled()
            return
        }
        if (retryAfterSettings) {
            retryAfterSettings = false
            provideBinding().subtitleText.text =
                StringDecoder.decode(
                    "",
                    ""
                )
            startScan()
        }
    }

    private fun requestScan() {
        wifiScanner.startScan(object : WifiScanner.ScanListener {

            override fun onScanResults(results: List<ScanResult>) {
                handleScanResults(results)
            }

            override fun onScanFailed() {
                showResults(emptyList())
            }
        })
    }

    // Keeps the scanning state visible for at least scanTimeoutMillis before showing results
    private fun handleScanResults(list: List<ScanResult>) {
        val results = wifiScanner.toSignalInfos(list)
        val elapsed = System.currentTimeMillis() - scanStartTime
        val remaining = scanTimeoutMillis - elapsed
        if (remaining > 0L) {
            wifiScanner.postDelayed(remaining) {
                showResults(results)
            }
        } else {
            showResults(results)
        }
    }

    private fun showResults(data: List<WifiSignalInfo>) {
        isScanning = false
        provideBinding().footerText.text = data.size.toString()
        val summary = ScanSummarizer().summarize(data.map { it.scanResult })
        provideBinding().titleText.text = summary.level.description
        provideBinding().titleText.setTextColor(Color.parseColor(summary.level.color))
        wifiAdapter.updateItems(data, true)
        provideBinding().contentLayout.visibility = View.GONE
        provideBinding().headerLayout.visibility = View.VISIBLE
        val current = data.firstOrNull { it.isConnected }
        if (current != null) {
            WifiSignalInfo.save(current)
        }
    }

    private fun hideWifiDisabled() {
        provideBinding().actionLayout.visibility = View.GONE
    }

    private fun showScanning() {
        provideBinding().contentLayout.visibility = View.VISIBLE
        provideBinding().headerLayout.visibility = View.GONE
    }

    private fun showWifiDisabled() {
        provideBinding().actionLayout.visibility = View.VISIBLE
        provideBinding().contentLayout.visibility = View.GONE
        provideBinding().headerLayout.visibility = View.GONE
    }

    private fun startScan() {
        if (isScanning) return
        isScanning = true
        scanStartTime = System.currentTimeMillis()
        provideBinding().contentLayout.visibility = View.VISIBLE
        provideBinding().headerLayout.visibility = View.GONE
        requestScan()
    }

    private fun observePermissionState() {
        permissionChecker.register(object : ConnectionMonitor.StateListener {

            override fun onWifiEnabled() {
                if (LocationPermissionHelper.hasPermission(this@WifiScanActivity)) {
                    hideWifiDisabled()
                    showScanning()
                    startScan()
                }
            }

            override fun onWifiDisabled() {
                showWifiDisabled()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        wifiScanner.release()
        permissionChecker.unregister()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestScan()
            } else {
                showResults(emptyList())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumeScanIfPending()
    }

    private fun onBackClicked(v: View?) {
        finish()
    }

    private fun onPermissionResult(granted: Boolean) {
        loadingDialog.dismiss()
        if (granted) {
            if (WifiUtils.isWifiEnabled3(this)) startScan() else showWifiDisabled()
        } else {
            EventTracker.track(
                "",
                "",
                AppContextHolder.instance
            )
        }
    }
}
