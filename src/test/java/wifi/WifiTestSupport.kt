package wifi

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowWifiInfo

/**
 * The Wi-Fi screens ask for their system services and permission by hidden names, which the string
 * stand-in hands back empty. A test plays the device: it serves the Wi-Fi manager under the empty name
 * (Robolectric's activities share the application's context, so one service answers that name), and sets
 * the scan results and the connection itself.
 */
object WifiTestSupport {
    /**
     * These are getters, so each test reads the current application and its Wi-Fi manager afresh.
     */
    val app get() = RuntimeEnvironment.getApplication()
    val wifiManager get() = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * The context must be a ContextWrapper, or the cast throws ClassCastException.
     */
    fun serveUnderHiddenName(context: Context, service: Any) =
        Shadow.extract<ShadowContextImpl>((context as ContextWrapper).baseContext).setSystemService("", service)

    fun <T : Activity> build(cls: Class<T>): ActivityController<T> {
        // The manager is registered before the activity is built, so its first service lookup
        // already finds it.
        serveUnderHiddenName(app, wifiManager)
        return Robolectric.buildActivity(cls)
    }

    fun grantLocation(hiddenToo: Boolean = false) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The extra grant happens only when asked, so a test can leave it out and reach the
        // refused path.
        if (hiddenToo) shadowOf(app).grantPermissions("")
    }

    fun wifiOn(on: Boolean) {
        wifiManager.isWifiEnabled = on
    }

    fun connect(ssid: String, rssi: Int, frequency: Int) {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setBSSID("02:00:00:00:00:01")
        shadowOf(info).setRssi(rssi)
        shadowOf(info).setFrequency(frequency)
        // On Android a network id of -1 means no network, so 1 makes the connection look
        // established.
        shadowOf(info).setNetworkId(1)
        shadowOf(wifiManager).setConnectionInfo(info)
    }


    fun scanResult(ssid: String, capabilities: String, level: Int, frequency: Int = 2437) = ScanResult().apply {
        SSID = ssid
        // The last byte comes from the level: -60 gives 10 + 60 % 80 = 70. Levels with the same
        // |level| % 80, such as -60 and -140, share a BSSID.
        BSSID = "02:00:00:00:00:" + (10 + Math.abs(level) % 80)
        this.capabilities = capabilities
        this.level = level
        this.frequency = frequency
    }
}
