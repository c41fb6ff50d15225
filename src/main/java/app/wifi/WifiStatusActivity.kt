package app.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.wifi.WifiManager
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import app.ads2.ConfirmDialogFragment2
import app.ads2.MessageDialogFragment
import app.crash.EventTracker
import app.file.AppContextHolder
import app.file.LocationPermissionHelper
import app.strings.StringDecoder

import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.normal.n.net_info.NetInfoFragment

import databinding.WifiStatusBinding
import wifi.WifiHelper
import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import helper.DialogHelper
import logging.Logger

import kotlin.LazyThreadSafetyMode

class WifiStatusActivity : BaseActivity() {

    override val binding: WifiStatusBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WifiStatusBinding.inflate(layoutInflater) }

    override val viewModel: BaseViewModel by viewModels()

    private lateinit var wifiManager: WifiManager

    private var wifiStateReceiver: BroadcastReceiver? = null

    private var currentFragment: Fragment? = null   // 记录当前 Fragment，避免重复替换

    private val dialogOf by lazy {
        MessageDialogFragment.newInstance(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    private val launcherOf: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        dialogOf.dismiss()
        if (granted) {
            if (WifiHelper.isWifiEnabled3(this)) {
                updateWifiUi()
            }
        } else {
            EventTracker.track("", "", AppContextHolder.TAG)
        }
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupViews() {
        DialogHelper.setEdgeToEdge(this, true)
        initWifiManager()
        registerWifiReceiver()
        setupActionButton()
        setupTabClicks()
        initTab()
    }

    private fun checkPermission() {
        when {
            LocationPermissionHelper.hasPermission(this) -> {
                // 已授权：直接检查 WiFi
                if (WifiHelper.isWifiEnabled3(this)) {
                    updateWifiUi()
                }
            }

            LocationPermissionHelper.isPermanentlyDenied() -> {
                // 永久拒绝
                EventTracker.track("", "", AppContextHolder.TAG)
            }

            else -> {
                // 其他情况：弹窗确认后申请
                showPermissionRequestDialog()
            }
        }
    }

    private fun showPermissionRequestDialog() {
        // 1. 创建弹窗
        val dialog = ConfirmDialogFragment2.newInstance(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        // 2. 确认后：显示提示弹窗、申请权限并关闭本弹窗
        dialog.onConfirm = {
            dialogOf.show(supportFragmentManager, StringDecoder.decode("", ""))
            launcherOf.launch(StringDecoder.decode("", ""))
            dialog.dismiss()
        }
        // 3. 显示
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
        // 4. 标记已申请
        LocationPermissionHelper.markPermissionRequested()
    }

    private fun initWifiManager() {
        wifiManager = applicationContext.getSystemService(StringDecoder.decode("", "")) as WifiManager
    }

    private fun openWifiSettings() {
        try {
            startActivity(Intent(StringDecoder.decode("", "")))
        } catch (e: Exception) {
            Logger.logger.tag(StringDecoder.decode("", "")).e(StringDecoder.decode("", "") + e.message)
        }
    }

    // 显示 Fragment 的通用方法
    private fun showFragment(fragment: Fragment) {
        if (currentFragment != fragment) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.C1vCv732vvv, fragment)
                .commitAllowingStateLoss()
            currentFragment = fragment
        }
    }

    // 移除当前显示的 Fragment
    private fun removeCurrentFragment() {
        currentFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            currentFragment = null
        }
    }

    private fun initTab() {
        binding.tab1.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        binding.tab2.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        binding.btnSettings.setOnClickListener { openWifiSettings() }
    }

    private fun setupTabClicks() {
        binding.tab1.setOnClickListener { onTab1() }
        binding.tab2.setOnClickListener { onTab2() }
    }

    private fun setupActionButton() {
        binding.layoutActionbar.actionTitle.text = StringDecoder.decode("", "")
        binding.layoutActionbar.btnBack.setOnClickListener { finish() }
    }

    private fun registerWifiReceiver() {
        wifiStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    StringDecoder.decode("", "") -> updateWifiUi()
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decode("", ""))
        }
        registerReceiver(wifiStateReceiver, filter)
    }

    private fun showWifiScanFragment() {
        showFragment(WifiScanFragment())
    }

    private fun showNetInfoFragment() {
        showFragment(NetInfoFragment())
    }

    private fun onTab1() {
        binding.tab1.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        binding.tab2.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        showNetInfoFragment()
    }

    private fun onTab2() {
        binding.tab1.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        binding.tab2.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        showWifiScanFragment()
    }

    // 只更新 WiFi 开关状态的 UI，显示或隐藏初始文字，并显示/移除 Fragment
    private fun updateWifiUi() {
        val isEnabled = wifiManager.isWifiEnabled
        Logger.logger.tag(StringDecoder.decode("", "")).d(StringDecoder.decode("", "") + isEnabled)

        if (isEnabled) {
            // WiFi 开启：隐藏初始说明文字
            binding.layoutWifiStatus.visibility = View.GONE
            // 如果尚未显示任何 Fragment 且已授权，则默认显示网络信息
            if (currentFragment == null && LocationPermissionHelper.hasPermission(this)) {
                showNetInfoFragment()
            }
        } else {
            // WiFi 关闭：显示初始文字，并移除当前 Fragment
            binding.layoutWifiStatus.visibility = View.VISIBLE
            removeCurrentFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        wifiStateReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                Logger.logger.tag(StringDecoder.decode("", "")).e(StringDecoder.decode("", "") + e.message)
            }
        }
        wifiStateReceiver = null
    }

    override fun onResume() {
        super.onResume()
        // 每次回到前台都重新检查权限和 WiFi 状态
        checkPermission()
    }
}
