package SoldeBex

import AldaZa.ConnectionMonitor
import AldaZa.ScanSummarizer
import AldaZa.WifiScanner
import EdddE349dd6.BaseActivity
import app.ads2.ConfirmDialogFragment2
import app.ads2.MessageDialogFragment
import helper.DialogHelper
import app.crash.EventTracker
import app.file.AppContextHolder
import app.file.LocationPermissionHelper
import app.strings.StringDecoder
import app.ui.binding.WifiScanBinding

import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

class WifiScanActivity : BaseActivity() {
    
    override val binding by lazy { WifiScanBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<RadiationViewModel>()
    private val scanSummarizer = ScanSummarizer()
    
    private lateinit var wifiManager: WifiManager
    private lateinit var wifiScanner: WifiScanner
    private lateinit var connectionMonitor: ConnectionMonitor
    private lateinit var listAdapter: TimeRecordAdapter
    private var scanStartTime: Long = 0
    private var hasNetworks = false
    private var networkCount = 0
    private var retryTask: Runnable? = null
    private var firstResultShown = false
    private var permissionAsked = false
    
    private val progressDialog by lazy {
        MessageDialogFragment.newInstance(
            StringDecoder.decode("",""),
            StringDecoder.decode("","")
        )
    }
    
    private val permissionLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        progressDialog.dismiss()
        if (isGranted) {
            startScan()
        } else {
            if (LocationPermissionHelper.shouldGuideToSettings()) {
                
                if (!LocationPermissionHelper.shouldShowRationale(this) && !isGranted) {
                    LocationPermissionHelper.showSettingsGuide(
                        this,
                        StringDecoder.decode("","")
                    )
                }
            } else {
                LocationPermissionHelper.onPermissionDenied()
            }
        }
    }
    
    override fun pageName(): String = StringDecoder.decode("","")
    
    override fun provideBinding(): WifiScanBinding = binding
    
    override fun provideViewModel(): RadiationViewModel = viewModel
    
    override fun initView() {
        DialogHelper.setup(this, true)
        
        
        // Setup UI
        setupHeader()
        initWifiManager()
        initWifiScanner()
        initConnectionMonitor()
        setupActions()
    }
    
    private fun setupHeader() {
        binding.titleBar.tvTitle.text = StringDecoder.decode("","")
        binding.titleBar.ivBack.setOnClickListener { onBackClicked(it) }
    }
    
    private fun setupActions() {
        // Show only scanning state initially
        binding.layoutScanning.visibility = View.VISIBLE
        binding.layoutResult.visibility = View.GONE
        
        
        setupRecyclerView()
        
        // Rescan button
        binding.btnRescan.setOnClickListener { onRescanClicked(it) }
        
        // Connect WiFi button
        binding.btnConnect.setOnClickListener { onConnectClicked(it) }
        
        // Start watching the connection state
        startConnectionMonitor()
        
        // Setup ViewModel observers
        observeViewModel()
    }
    
    private fun setupRecyclerView() {
        listAdapter = TimeRecordAdapter(this)
        
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@WifiScanActivity)
            adapter = listAdapter
        }
    }
    
    private fun initWifiManager() {
        wifiManager = applicationContext.getSystemService(StringDecoder.decode("","")) as WifiManager
    }
    
    private fun initWifiScanner() {
        wifiScanner = WifiScanner(this)
    }
    
    private fun initConnectionMonitor() {
        connectionMonitor = ConnectionMonitor(this)
    }
    
    private fun requestWifiPermission() {
        if (LocationPermissionHelper.hasLocationPermission(this)) {
            startScan()
        } else {
            val warningDialog = ConfirmDialogFragment2.newInstance(
                StringDecoder.decode("","")
            )
            warningDialog.onConfirm = {
                progressDialog.show(
                    supportFragmentManager,
                    StringDecoder.decode("","")
                )
                permissionLauncher.launch(
                    StringDecoder.decode("","")
                )
                warningDialog.dismiss()
            }
            warningDialog.show(
                supportFragmentManager,
                StringDecoder.decode("","")
            )
        }
    }
    
    private fun onRescanClicked(view: View) {
        onRescan()
    }
    
    private fun onConnectClicked(view: View) {
        connectionMonitor.connect()
    }
    
    private fun onRescan() {
        // Clear previous results
        viewModel.clearLatest()
        // Reset counters and UI state
        networkCount = 0
        hasNetworks = false
        firstResultShown = false
        binding.layoutScanning.visibility = View.VISIBLE
        binding.layoutResult.visibility = View.GONE
        binding.btnRescan.visibility = View.GONE
        
        // Start new scan
        startScan()
    }
    
    
    private fun startScan() {
        if (ContextCompat.checkSelfPermission(
                this,
                StringDecoder.decode("","")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (wifiManager.isWifiEnabled) {
                scanStartTime = System.currentTimeMillis()
                firstResultShown = false
                viewModel.setTesting(true)
                wifiScanner.startScan(object : WifiScanner.ScanListener {
                    override fun onScanResults(scanResults: List<ScanResult>) {
                        handleScanResults(scanResults)
                    }
                    
                    override fun onScanFailed() {
                        handleScanResults(emptyList())
                    }
                })
            } else {
                EventTracker.track(
                    "",
                    "",
                    AppContextHolder.instance
                )
            }
        } else {
            EventTracker.track(
                "",
                "",
                AppContextHolder.instance
            )
        }
    }
    
    private fun observeViewModel() {
        viewModel.records.observe(this) { records ->
            updateList(records)
        }
        
        viewModel.latest.observe(this) { latest: RadiationViewModel.ScanRecord? ->
            if (latest != null) {
                // Update counters
                binding.tvWifiCount.text = "${latest.wifiCount}个"
                binding.tvRadiationIndex.text = "${latest.radiationIndex}"  // 只显示数字
                
                // Update progress bar
                binding.progressRadiation.progress = latest.wifiProgress
                
                // Update signal strength bar using radiation index
                binding.ivIndicator.postDelayed({
                    updateSignalBar(latest.radiationIndex)
                }, 200L)
            }
        }
        
        viewModel.testing.observe(this) { testing: Boolean ->
            if (testing) {
                // Scanning started
                networkCount = 0
                hasNetworks = false
                startRetryLoop()
            } else {
                // Scanning finished
                cancelRetry()
            }
        }
    }
    
    private fun updateList(records: List<SurveyRecord>) {
        listAdapter.updateItems(records, true)
    }
    
    private fun updateSignalBar(radiationIndex: Int) {
        runOnUiThread {
            // Update signal bar margin based on radiation index
            binding.indicatorTrack.post {
                applyProgressLayout(radiationIndex)
            }
        }
    }

    private fun applyProgressLayout(radiationIndex: Int) {
        val progressWidth = binding.indicatorTrack.width
        val signalWidth = binding.ivIndicator.width

        if (progressWidth > 0 && signalWidth > 0) {
            val layoutParams = binding.ivIndicator.layoutParams as ConstraintLayout.LayoutParams
            val maxMargin = progressWidth - signalWidth
            layoutParams.marginStart = (maxMargin * radiationIndex / 100f).toInt()
            binding.ivIndicator.layoutParams = layoutParams
            binding.ivIndicator.requestLayout()
        } else {
            // If views are not ready, try again after a short delay
            binding.indicatorTrack.postDelayed({
                updateSignalBar(radiationIndex)
            }, 100)
        }
    }
    
    private fun startRetryLoop() {
        // Cancel any existing retry
        cancelRetry()

        // Create retry task that loops every 500ms
        retryTask = ScanRetryRunnable()
        
        // Start immediately
        wifiScanner.schedule(0) {
            retryTask?.run()
        }
    }

    private inner class ScanRetryRunnable : Runnable {
        override fun run() {
            updateCountLabel()
            // Schedule next run
            wifiScanner.schedule(500) {
                run()
            }
        }
    }
    
    private fun startConnectionMonitor() {
        connectionMonitor.start(object : ConnectionMonitor.Listener {
            override fun onConnected() {
                hideErrorView()
                showScanningState()
                startScan()
            }
            
            override fun onDisconnected() {
                showErrorView()
            }
        })
    }
    
    private fun cancelRetry() {
        if (retryTask != null) {
            wifiScanner.cancel()
            retryTask = null
        }
    }
    
    private fun stopScanning() {
        viewModel.setTesting(false)
        // hide spinner when scan completes
        binding.layoutScanning.visibility = View.GONE
        binding.layoutResult.visibility = View.VISIBLE
        // Show rescan and connect button after scan completes
        binding.btnRescan.visibility = View.VISIBLE
    }
    
    private fun showScanningState() {
        // Restore layout to scanning state
        binding.layoutScanning.visibility = View.VISIBLE
        binding.layoutResult.visibility = View.GONE
        binding.btnRescan.visibility = View.GONE
        // Reset counters
        networkCount = 0
        hasNetworks = false
        firstResultShown = false
    }
    
    private fun showErrorView() {
        binding.layoutError.visibility = View.VISIBLE
        binding.layoutScanning.visibility = View.GONE
        binding.layoutResult.visibility = View.GONE
        binding.btnRescan.visibility = View.GONE
    }
    
    private fun hideErrorView() {
        binding.layoutError.visibility = View.GONE
    }

    private fun updateCountLabel() {
        val text = if (networkCount > 0) {
            StringDecoder.decode("","") + networkCount + StringDecoder.decode("","")
        } else {
            StringDecoder.decode("","")
        }
        binding.tvScanTip.text = text
    }

    private fun handleScanResults(scanResults: List<ScanResult>) {
        val summary = scanSummarizer.summarize(scanResults)
        networkCount = summary.networkCount
        hasNetworks = summary.networkCount > 0

        val radiationIndex = summary.radiationIndex
        viewModel.postLatest(summary.networkCount, radiationIndex)
        
        
        if (!firstResultShown) {
            viewModel.addRecord(summary.networkCount, radiationIndex)
            firstResultShown = true
        }

        scheduleNextScan()
    }

    private fun scheduleNextScan() {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - scanStartTime

        if (hasNetworks && elapsedTime >= 15000) {
            stopScanning()
        } else if (hasNetworks && elapsedTime < 15000) {
            // Continue scanning for remaining time
            val remainingTime = 15000 - elapsedTime
            wifiScanner.schedule(remainingTime) {
                stopScanning()
            }
        } else if (!hasNetworks && elapsedTime >= 15000) {
            // Scanning timeout
            stopScanning()
        } else {
            // Continue scanning
            val remainingTime = 15000 - elapsedTime
            wifiScanner.schedule(remainingTime) {
                onScanRetryTimeout()
            }
        }
    }
    
    private fun onScanRetryTimeout() {
        // Retry timeout - stop scanning
        stopScanning()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        cancelRetry()
        wifiScanner.release()
        connectionMonitor.stop()
    }

    override fun onResume() {
        super.onResume()
        if (!permissionAsked || (scanStartTime == 0L && LocationPermissionHelper.hasLocationPermission(this))) {
            permissionAsked = true
            requestWifiPermission()
        }
    }
    
    fun onBackClicked(view: View) {
        finish()
    }
}
