package app.api

import android.os.Build
import androidx.core.app.proto.Common
import bridge.AdEventReporter
import app.file.AppContextHolder
import com.host.mobile.ui.core.getTaskStatus
import device.DeviceInfo as DeviceIdProvider
import ads.util.AdSdkInfo
import ads.util.AppStateAccess
import java.util.Locale

/**
 * Assembles the common parameter block; each call reads every source again, so values reflect the
 * moment of the call.
 */
object CommonParamsFactory {
    val instance: CommonParamsFactory get() = this

    fun buildCommonParams(): Common.CommonParams {
        val builder = Common.CommonParams.newBuilder()

        // 设置包名，取不到时使用本应用包名
        val globalPackage = AdEventReporter.getActiveConfig().ensureLoaded().let {
            // When the lookup yields null, this app's own package name is used instead.
            AdSdkInfo.getCountry()
        } ?: AppContextHolder.context!!.packageName
        builder.setPkgname(globalPackage)
        builder.setFpkgname(AppContextHolder.context!!.packageName)

        // APK 渠道号、系统版本号、应用版本号
        builder.setApkchn(DeviceIdProvider.getApkChannel())
        builder.setOvcode(Build.VERSION.SDK_INT)
        val pkgInfo = AppContextHolder.context!!.packageManager
            .getPackageInfo(AppContextHolder.context!!.packageName, 0)
        builder.setAvcode(pkgInfo.versionCode)

        // 模型 / 制造商
        builder.setModel(Build.MODEL.lowercase(Locale.getDefault()))
        builder.setMaker(Build.BRAND.lowercase(Locale.getDefault()))

        builder.setLdid(AdEventReporter.getActiveConfig().ensureLoaded()
            .let { AdSdkInfo.getDeviceId() })
        // Integer division drops the last three digits, e.g. 123456 becomes 123.
        builder.setLitm(
            AdEventReporter.getActiveConfig().ensureLoaded()
                .let { AdSdkInfo.getTimestamp() } / 1000
        )

        // These four fields go through ensureReady, while the others use ensureLoaded.
        builder.setHid(AdEventReporter.getActiveConfig().ensureReady().let { AppStateAccess.getUptime() })
        builder.setSid(AdEventReporter.getActiveConfig().ensureReady().let { AppStateAccess.getDataSize() })
        builder.setAtm(AdEventReporter.getActiveConfig().ensureReady().let { AppStateAccess.getStartTime() })
        builder.setAtrb(AdEventReporter.getActiveConfig().ensureReady().let { AppStateAccess.getStatusText() })

        // OAID（Android 9.0+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // OAID is set only on API 28 and above and only when a value exists; otherwise the
            // field stays unset.
            if (AdEventReporter.getActiveConfig().ensureLoaded().let { AdSdkInfo.getUserId() } != null) {
                builder.setOaid(
                    AdEventReporter.getActiveConfig().ensureLoaded().let { AdSdkInfo.getUserId() } ?: ""
                )
            }
        }

        // 设备信息
        builder.setRomn(AdEventReporter.getActiveConfig().ensureLoaded().let { AdSdkInfo.getRegion() })
        builder.setRomver(AdEventReporter.getActiveConfig().ensureLoaded().let { AdSdkInfo.getCarrier() })
        // A null here is sent as an empty string rather than left unset, as is the value on the
        // next setter.
        builder.setMac(AdEventReporter.getActiveConfig().ensureLoaded().let { AdSdkInfo.getChannel() } ?: "")
        builder.setAnid(AdEventReporter.getActiveConfig().ensureLoaded().let { AdSdkInfo.getSdkName() })
        builder.setImei(
            AdEventReporter.getActiveConfig().ensureLoaded()
                .let { AdSdkInfo.getAppId() }
                ?: ""
        )

        builder.setNtv(AdEventReporter.getActiveConfig().ensureLoaded().let { AdSdkInfo.getSdkCode() })
        builder.setCntv(AdEventReporter.getActiveConfig().ensureLoaded().let { AdSdkInfo.getNetworkType() })
        builder.setCc(AdEventReporter.getActiveConfig().ensureLoaded().let { AdSdkInfo.getSessionId() })

        // ab 值，仅在非空时设置
        getTaskStatus()?.let { builder.setAb(it) }
        // 构建 common 参数对象
        return builder.build()
    }
}
