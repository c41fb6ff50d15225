package app.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import wifi.WifiHelper
import app.crash.EventTracker
import app.file.AppContextHolder
import app.home2.WifiScanMapper
import app.strings.StringDecoder2

import app.databinding.WifiScanBinding
import AldaZa.WifiScanEntry
import EdddE349dd6.BaseBindingFragment
import EdddE349dd6.BaseViewModel
import EdddE349dd6.ValueCallback2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WifiScanFragment : BaseBindingFragment<WifiScanBinding>() {

    private lateinit var wifiAdapter: WifiResultAdapter
    private var scanReceiver: BroadcastReceiver? = null

    private val viewModel: BaseViewModel by viewModels()
    
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WifiScanBinding {
        return WifiScanBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String = StringDecoder2.decode(
        "",
        ""
    )

    override fun setupViews() {
        setupRecyclerView()
        bindClickListeners()
        startScan2(false)
    }

    private fun setupRecyclerView() {
        wifiAdapter = WifiResultAdapter(requireContext())

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = wifiAdapter
        }
        wifiAdapter.onItemClickListener = object : ValueCallback2<WifiScanEntry> {
            override fun onValue(t: WifiScanEntry) {
                showNetworkDialog(t)
            }
        }
    }

    private fun bindClickListeners() {
        binding.scanButton.setOnClickListener {
            startScan2(true)
        }
    }

    private fun startScan2(showToast: Boolean) {
        val results = WifiHelper.getUniqueScanResults()

        // 如果没有可用的扫描结果，注册接收器等待新的扫描结果
        if (results.isNullOrEmpty()) {
            registerScanReceiver(showToast)
        } else {
            applyScanResults(results)
            if (showToast) {
                showDelayedToast()
            }
        }
    }


    private fun registerScanReceiver(runToast: Boolean) {
        scanReceiver?.let { try { requireContext().unregisterReceiver(it) } catch (e: Exception) {} }
        scanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == StringDecoder2.decode(
                        "",
                        ""
                    )
                ) {
                    val results = WifiHelper.getUniqueScanResults()
                    applyScanResults(results)

                    if (runToast) {
                        showDelayedToast()
                    }

                    // 接收到结果后，注销接收器
                    try {
                        requireContext().unregisterReceiver(this)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // 创建 IntentFilter
        val intentFilter = IntentFilter(
            StringDecoder2.decode(
                "",
                ""
            )
        )

        // 注册广播接收器
        try {
            requireContext().registerReceiver(scanReceiver, intentFilter)
        } catch (e: Exception) {
        }
        val wifiManager = requireContext().applicationContext
            .getSystemService(
                StringDecoder2.decode(
                    "",
                    ""
                )
            ) as WifiManager

        wifiManager.startScan()
    }

    private fun applyScanResults(wifiList: List<ScanResult>?) {
        if (wifiList.isNullOrEmpty()) {
            wifiAdapter.updateItems(emptyList(), true)
            binding.countText.text = StringDecoder2.decode(
                "",
                ""
            )
        } else {
            val selectData = wifiList.map { wifiData ->
                val ssidDisplay = wifiData.SSID
                val isEncrypted = wifiData.capabilities.isNotEmpty() && StringDecoder2.decode(
                    "",
                    ""
                ) != wifiData.capabilities
                WifiScanEntry(
                    ssidDisplay,
                    isEncrypted,
                    wifiData
                )
            }.toMutableList()

            // 按信号强度从强到弱排序
            if (selectData.size > 1) {
                selectData.sortWith(SignalLevelComparator())
            }

            wifiAdapter.updateItems(selectData, true)

            // 显示结果数量
            binding.countText.text = StringDecoder2.decode(
                "",
                ""
            ) + selectData.size + StringDecoder2.decode(
                "",
                ""
            )
        }
    }
    private class SignalLevelComparator : Comparator<WifiScanEntry> {
        override fun compare(o1: WifiScanEntry, o2: WifiScanEntry): Int {
            return o2.scanResult.level.compareTo(o1.scanResult.level)
        }
    }
    private fun showDelayedToast() {
        // 延迟 2000ms 后在主线程显示 Toast
        lifecycleScope.launch {
            delay(2000)
            withContext(Dispatchers.Main) {
                EventTracker.logEvent(
                    "",
                    "",
                    AppContextHolder
                )
            }
        }
    }



    private fun showNetworkDialog(wifiNetwork: WifiScanEntry) {
        val networkInfo = WifiScanMapper.toNetworkInfo(wifiNetwork.scanResult)
        val dialog = WifiDetailDialog.newInstance(networkInfo)

        dialog.setAffirmCallback {
            handleNetworkSelection(wifiNetwork)
        }

        // 显示对话框
        dialog.show(
            parentFragmentManager,
            StringDecoder2.decode(
                "",
                ""
            )
        )
    }

    private fun handleNetworkSelection(wifiInfo: WifiScanEntry) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清理 BroadcastReceiver
        scanReceiver?.let {
            try {
                requireContext().unregisterReceiver(it)
            } catch (e: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun checkNetworkSelection(wifiNetwork: WifiScanEntry) {
    }

}
