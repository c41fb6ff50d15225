package AldaZa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.provider.Settings

/**
 * Follows the Wi-Fi radio (on/off) and the Wi-Fi connection (up/down) for a screen, and opens the
 * system's Wi-Fi settings.
 */
class ConnectionMonitor(private val context: Context) {

    interface Listener {
        fun onConnected()
        fun onDisconnected()
    }

    interface StateListener {
        fun onWifiEnabled()
        fun onWifiDisabled()
    }

    private var connectionReceiver: BroadcastReceiver? = null
    private var stateReceiver: BroadcastReceiver? = null

    /** Tells the listener each time the Wi-Fi connection comes up or goes down. */
    fun start(listener: Listener) {
        // Stopping first means a second start() leaves one receiver registered, and the earlier
        // listener hears nothing more.
        stop()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                // A missing NetworkInfo extra counts as a disconnect, and so does every state
                // other than connected.
                if (info?.isConnected == true) listener.onConnected() else listener.onDisconnected()
            }
        }
        connectionReceiver = receiver
        context.registerReceiver(receiver, IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION))
    }

    fun stop() {
        // Acting only on a held receiver lets stop() run before start(), or twice, without an
        // unregister error.
        connectionReceiver?.let { context.unregisterReceiver(it) }
        connectionReceiver = null
    }

    /** Tells the listener each time the Wi-Fi radio is switched on or off. */
    fun register(listener: StateListener) {
        // Unregistering first means only the newest StateListener is told.
        unregister()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // Only the settled states reach the listener. Enabling, disabling, unknown and a
                // missing extra are ignored.
                when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                    WifiManager.WIFI_STATE_ENABLED -> listener.onWifiEnabled()
                    WifiManager.WIFI_STATE_DISABLED -> listener.onWifiDisabled()
                }
            }
        }
        stateReceiver = receiver
        context.registerReceiver(receiver, IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))
    }

    fun unregister() {
        stateReceiver?.let { context.unregisterReceiver(it) }
        stateReceiver = null
    }

    /** Opens the Wi-Fi settings, where the user switches Wi-Fi on or picks a network. */
    fun openSettings() {
        context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    fun connect() = openSettings()
}
