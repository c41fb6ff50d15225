package ad.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import eventbus.EventBus
import eventbus.ServiceLocator
import events.ArgEvent
import events.ChargeStateEvent
import events.CustomEvent
import events.SceneEvent
import events.LoginEvent
import events.NetworkStateEvent
import events.PackageAddedEvent
import events.PackageRemovedEvent
import events.UserPresenceEvent
import kotlinx.coroutines.Dispatchers

/** Hears the app's events on the event bus for the life of the process: one handler per event class. */
abstract class AbstractChannel {
    open fun onMessage(message: SceneEvent) {}
    open fun onMessageC(message: ChargeStateEvent) {}
    open fun onMessageD(message: ArgEvent) {}
    open fun onMessageE(message: CustomEvent) {}
    open fun onMessageF(message: PackageAddedEvent) {}
    open fun onMessageG(message: PackageRemovedEvent) {}
    open fun onMessageJ(message: LoginEvent) {}
    open fun onMessageK(message: UserPresenceEvent) {}
    open fun onMessageL(message: NetworkStateEvent) {}

    fun start() {
        // Each call subscribes all nine handlers again.
        on<SceneEvent> { onMessage(it) }
        on<ChargeStateEvent> { onMessageC(it) }
        on<ArgEvent> { onMessageD(it) }
        on<CustomEvent> { onMessageE(it) }
        on<PackageAddedEvent> { onMessageF(it) }
        on<PackageRemovedEvent> { onMessageG(it) }
        on<LoginEvent> { onMessageJ(it) }
        on<UserPresenceEvent> { onMessageK(it) }
        on<NetworkStateEvent> { onMessageL(it) }
    }

    /**
     * reified T makes the event's class name the bus key, matching SystemEventReceiver's post key.
     * The subscription follows the process lifecycle from CREATED, and handlers run on the main
     * thread without a re-dispatch when already on it.
     */
    private inline fun <reified T> on(noinline handler: (T) -> Unit) {
        ServiceLocator.get(EventBus::class.java).subscribe(
            ProcessLifecycleOwner.get(), T::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false, handler
        )
    }
}
