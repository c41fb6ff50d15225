package AldaZa

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.provider.Settings
import app.file.AppContextHolder
import app.file.LocationPermissionHelper

/** Wi-Fi and location state of the device, read from the system services of the app's context. */
object NetworkUtil {

    /**
     * Throws while AppContextHolder.context is still null, so that holder must be set before any
     * call here.
     */
    private val context: Context get() = AppContextHolder.context!!

    private val wifiManager: WifiManager
        get() = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun isWifiEnabled(): Boolean = wifiManager.isWifiEnabled

    /** A network with internet is up. */
    fun isConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, reads as not connected.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * A networkId of -1 means no network is joined. Missing connection info also gives false.
     */
    fun isWifiConnected(): Boolean = wifiManager.connectionInfo?.networkId.let { it != null && it != -1 }

    /**
     * The system quotes named SSIDs, so "Home" becomes Home. Missing connection info gives an
     * empty string.
     */
    fun getCurrentSsid(): String = wifiManager.connectionInfo?.ssid?.removeSurrounding("\"") ?: ""

    fun getScanResults(): List<ScanResult> = wifiManager.scanResults ?: emptyList()

    fun hasLocationPermission(context: Context?): Boolean =
        context != null && LocationPermissionHelper.hasLocationPermission(context)

    /** Whether location is switched on; when it is off and [openSettings], the location settings are opened. */
    fun checkLocationEnabled(context: Context, openSettings: Boolean): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being on counts as location enabled.
        val enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!enabled && openSettings) {
            // NEW_TASK lets a context that is not an activity start the settings screen.
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return enabled
    }
}
