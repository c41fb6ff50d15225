package app.about

import ads.listener.AnalyticsReporter as Analytics
import EdddE349dd6.BaseActivity
import binding.AboutBinding
import com.host.mobile.ui.core.R
import app.file.AppContextHolder
import app.strings.StringDecoder2
import ads.util.AppStateAccess
import device.DeviceInfo
import helper.DialogHelper
import app.web2.Navigator
import prefs.Prefs as AppPrefs
import app.crash.EventTracker
import app.adslot.ActivityUtils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 关于页面
 */
class AboutActivity : BaseActivity(), View.OnClickListener {

    override val binding: AboutBinding by lazy { AboutBinding.inflate(layoutInflater) }
    override val viewModel: AboutViewModel by viewModels()
    /** 图标点击计数（超过7次后再点击显示调试信息） */
    var clickCount = 0

    override fun getPageName(): String =
        StringDecoder2.decode("", "")

    /**
     * 初始化页面视图
     */
    override fun initViews() {
        // 设置状态栏
        DialogHelper.setStatusBar(this, -1, true)

        binding.toolbar.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).setMargins(0, DialogHelper.getStatusBarHeight(this@AboutActivity), 0, 0)
        }

        binding.toolbar.setup()

        // App Logo
        binding.ivLogo.setImageDrawable(viewModel.appIcon.value)

        // 版本显示
        binding.tvAppName.text = viewModel.appName.value
        binding.tvVersion.text = getString(R.string.version_format, viewModel.versionName.value)

        binding.tvDesign.text = StringDecoder2.decode(
            "",
            ""
        ) + getString(R.string.design_info)

        // 法律链接点击事件
        binding.tvPrivacyPolicy.setOnClickListener(this)
        binding.tvTermsOfUse.setOnClickListener(this)
        binding.tvLicense.setOnClickListener(this)
        binding.tvSupport.setOnClickListener(this)

        binding.tvDesign.setOnClickListener { onSupportClick() }

        // 图标点击事件（调试信息）
        binding.ivLogo.setOnClickListener { onVersionClick() }
    }

    /**
     * 图标连续点击处理
     */
    private fun onVersionClick() {
        if (clickCount > 7) {
            clickCount = 0
            val prefix = StringDecoder2.decode("", "")
            val deviceId = DeviceInfo.getDeviceId()
            val separator = StringDecoder2.decode("", "")
            val dataSize = AppStateAccess.getDataSize()
            val separator2 = StringDecoder2.decode("", "")
            val appInfo = prefix + deviceId + separator + dataSize + separator2 + DeviceInfo.getDeviceId()

            AlertDialog.Builder(this)
                .setMessage(appInfo)
                .setNegativeButton(
                    StringDecoder2.decode("", "")
                ) { _dialog, _ ->
                    copyInfoToClipboard(appInfo, _dialog)
                }.create().show()

            AppPrefs.getInstance().putBoolean(
                StringDecoder2.decode("", ""),
                false
            )
        } else {
            clickCount++
        }
    }

    /**
     * 复制信息到剪贴板
     */
    private fun copyInfoToClipboard(info: String, dialog: DialogInterface) {
        val clipboard = getSystemService(
            StringDecoder2.decode("", "")
        ) as ClipboardManager
        val clip = ClipData.newPlainText(null, info)
        clipboard.setPrimaryClip(clip)
        EventTracker.trackEvent("", "", AppContextHolder)
    }

    private fun onSupportClick() {
        Navigator.navigate(
            this,
            StringDecoder2.decode(
                "",
                ""
            )
        )
    }

    /**
     * 点击监听器
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.tvPrivacyPolicy -> {
                Analytics.reportEvent(
                    getPageName() + StringDecoder2.decode(
                        "",
                        ""
                    )
                )
                Navigator.navigate(this, ActivityUtils.getPolicyUrl(this))
            }
            binding.tvTermsOfUse -> {
                Analytics.reportEvent(
                    getPageName() + StringDecoder2.decode(
                        "",
                        ""
                    )
                )
                Navigator.navigate(this, ActivityUtils.getTermsUrl(this))
            }
            binding.tvLicense -> {
                Analytics.reportEvent(
                    getPageName() + StringDecoder2.decode(
                        "",
                        ""
                    )
                )
                Navigator.navigate(this, ActivityUtils.getLicenseUrl(this))
            }
            binding.tvSupport -> {
                Analytics.reportEvent(
                    getPageName() + StringDecoder2.decode(
                        "",
                        ""
                    )
                )
                Navigator.navigate(this, ActivityUtils.getContactUrl(this))
            }
        }
    }

    /**
     * 调试信息日志
     */
    fun logDeviceInfo() {
        val prefix = StringDecoder2.decode("", "")
        val deviceId = DeviceInfo.getDeviceId()
        val separator = StringDecoder2.decode("", "")
        val dataSize = AppStateAccess.getDataSize()
        val separator2 = StringDecoder2.decode("", "")
        val appInfo = prefix + deviceId + separator + dataSize + separator2 + DeviceInfo.getDeviceId()

        Log.d(
            StringDecoder2.decode("", ""),
            StringDecoder2.decode("", "") + appInfo
        )
    }
}
