package ad.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import eventbus.EventBus
import eventbus.ServiceLocator
import events.ChargeStateEvent
import events.NetworkStateEvent
import events.PackageAddedEvent
import events.PackageRemovedEvent
import events.UserPresenceEvent

/** Posts the system's broadcasts as SceneController's events: charging, package added or removed, network, user present. */
class SystemEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Actions not listed here return without posting anything.
        val event: Any = when (intent.action) {
            Intent.ACTION_POWER_CONNECTED -> ChargeStateEvent(true)
            Intent.ACTION_POWER_DISCONNECTED -> ChargeStateEvent(false)
            Intent.ACTION_PACKAGE_ADDED -> PackageAddedEvent()
            Intent.ACTION_PACKAGE_REMOVED -> PackageRemovedEvent()
            Intent.ACTION_USER_PRESENT -> UserPresenceEvent(true)
            // A missing EXTRA_NO_CONNECTIVITY counts as connected.
            @Suppress("DEPRECATION") ConnectivityManager.CONNECTIVITY_ACTION ->
                @Suppress("DEPRECATION") NetworkStateEvent(!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
            else -> return
        }
        // Posted under the event's class name, the same key AbstractChannel subscribes with.
        ServiceLocator.get(EventBus::class.java).post(event::class.java.name, event, 0L)
    }

    companion object {
        /** These broadcasts reach only receivers registered at run time. */
        @Suppress("DEPRECATION")
        fun register(context: Context) {
            val receiver = SystemEventReceiver()
            // One receiver is registered twice, because the package broadcasts need a filter of
            // their own.
            context.registerReceiver(receiver, IntentFilter().apply {
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
                addAction(Intent.ACTION_USER_PRESENT)
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            })
            context.registerReceiver(receiver, IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                // Package broadcasts carry a package: data URI. Without this scheme the filter
                // never matches them.
                addDataScheme("package")
            })
        }
    }
}
