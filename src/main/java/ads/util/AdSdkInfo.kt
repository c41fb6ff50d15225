package ads.util

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import api.model.Clock
import app.file.AppContextHolder
import device.DeviceInfo
import java.util.Locale
import java.util.UUID
import prefs.Prefs

/**
 * The device and app facts of the common request block (app.api.CommonParamsFactory). The getters keep
 * the names its caller uses; each comment names the block's field it fills.
 */
object AdSdkInfo {
    /**
     * Changing this key gives every install a new id.
     */
    private const val INSTALL_ID_KEY = "ad_sdk_install_id"

    /** pkgname: the package the host reports as (its AppConfig.packageName); null for its own. */
    fun getCountry(): String? = app.devicecheck.AppContextHolder.config?.packageName

    /** ldid: this install's id, made on first use and kept. */
    fun getDeviceId(): String = Prefs.get().getString(INSTALL_ID_KEY, "").ifEmpty {
        // Made once and stored. An empty stored value counts as none, so it is replaced by a new
        // id.
        UUID.randomUUID().toString().also { Prefs.get().putString(INSTALL_ID_KEY, it) }
    }

    /** litm: the time of reading, epoch milliseconds. */
    fun getTimestamp(): Long = Clock.now()

    /** oaid: the advertising id, which only a vendor id service gives; none here. */
    fun getUserId(): String? = null

    /** romn and romver: the system build's name and version. */
    fun getRegion(): String = Build.DISPLAY
    fun getCarrier(): String = Build.VERSION.INCREMENTAL

    /** mac and imei: apps cannot read them since Android 10. */
    fun getChannel(): String? = null
    fun getAppId(): String? = null

    /** anid: the Android id. */
    fun getSdkName(): String = DeviceInfo.getDeviceId()

    /** ntv: the active network's type; cntv: the cellular network type (0 when unknown). */
    fun getSdkCode(): Int = DeviceInfo.getNetworkType(AppContextHolder.context!!)
    /**
     * Reading the network type can throw on newer Android without phone-state permission;
     * runCatching turns any failure into 0.
     */
    @Suppress("DEPRECATION")
    fun getNetworkType(): Int = runCatching {
        (AppContextHolder.context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkType
    }.getOrDefault(0)

    /** cc: the country of the device's locale. */
    fun getSessionId(): String = Locale.getDefault().country
}
