package AldaZa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import app.wifi.adapter.WifiSignalInfo

/**
 * Runs one Wi-Fi scan at a time and hands its results to the listener, and runs the screen's timed
 * steps on the main thread until cancel() or release().
 */
class WifiScanner(private val context: Context) {

    interface ScanListener {
        fun onScanResults(scanResults: List<ScanResult>)
        fun onScanFailed()
    }

    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * The main looper runs scheduled steps on the main thread, whichever thread schedules them.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var receiver: BroadcastReceiver? = null

    /** Asks the system for a scan; the listener hears once, when the results arrive or the scan is refused. */
    fun startScan(listener: ScanListener) {
        // Only one scan is followed at a time. A previous scan's listener is dropped and never
        // hears.
        unregister()
        val scanReceiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // Unregistering before telling the listener keeps it to one call, even if more
                // result broadcasts arrive.
                unregister()
                // A missing extra counts as fresh results. False means the scan brought no new
                // results.
                if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true)) {
                    listener.onScanResults(wifiManager.scanResults ?: emptyList())
                } else {
                    listener.onScanFailed()
                }
            }
        }
        receiver = scanReceiver
        context.registerReceiver(scanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // The system refused the scan, so no broadcast will come. The receiver is removed and the
        // listener is told at once.
        if (!wifiManager.startScan()) {
            unregister()
            listener.onScanFailed()
        }
    }

    /** The named networks of a scan, the connected one first, then by signal strength. */
    fun toSignalInfos(list: List<ScanResult>): List<WifiSignalInfo> {
        // Matching by BSSID marks only the access point actually joined, not others sharing its
        // SSID.
        val connectedBssid = wifiManager.connectionInfo?.bssid
        // Entries with an empty SSID, such as hidden networks, are left out.
        return list.filter { it.SSID.isNotEmpty() }
            .map { WifiSignalInfo.fromScanResult(it, isConnected = it.BSSID == connectedBssid) }
            .sortedWith(compareByDescending<WifiSignalInfo> { it.isConnected }.thenByDescending { it.signalStrength })
    }

    fun schedule(delayMillis: Long, action: () -> Unit) {
        handler.postDelayed(action, delayMillis)
    }

    fun postDelayed(delayMillis: Long, action: () -> Unit) = schedule(delayMillis, action)

    /** Drops every step still waiting to run. */
    fun cancel() {
        // The null token removes every callback of this handler, whether it came through schedule
        // or postDelayed.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Call this when the screen goes away, so no step runs and no receiver stays registered
     * afterwards.
     */
    fun release() {
        cancel()
        unregister()
    }

    private fun unregister() {
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }
}
