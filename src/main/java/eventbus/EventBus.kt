package eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Events by name. post() hands an event to the subscribers of its name; a subscriber gets it only
 * while its lifecycle owner is at least at the state it subscribed with (a sticky subscriber first
 * gets the last event posted under the name).
 */
class EventBus {
    /**
     * One flow per name, made on the first post or subscribe under that name.
     */
    private val flows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()
    private val lastEvents = ConcurrentHashMap<String, Any>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * With no replay and 64 buffer slots, tryEmit never suspends. An event nobody collects is lost
     * except as the sticky value, and when a subscriber already has 64 undelivered events, tryEmit
     * fails.
     */
    private fun flowOf(eventName: String) = flows.getOrPut(eventName) { MutableSharedFlow(extraBufferCapacity = 64) }

    fun post(eventName: String, event: Any, delayMs: Long) {
        if (delayMs <= 0L) {
            // Stored before emitting so that a sticky subscriber arriving later still gets it;
            // only the last event per name is kept.
            lastEvents[eventName] = event
            flowOf(eventName).tryEmit(event)
        } else {
            // Delayed posts run on the bus's own scope, so they still fire after the poster is
            // gone.
            scope.launch {
                delay(delayMs)
                post(eventName, event, 0L)
            }
        }
    }

    /**
     * Same as post.
     */
    fun publish(eventName: String, event: Any, delayMs: Long) = post(eventName, event, delayMs)

    /**
     * An event of another type under the same name throws ClassCastException in the subscriber's
     * coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> subscribe(
        owner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        sticky: Boolean,
        handler: (T) -> Unit
    ): Job = owner.lifecycleScope.launch(dispatcher) {
        // Under repeatOnLifecycle this runs again each time the owner returns to minState, so a
        // sticky subscriber gets the last event again every time.
        val deliver: suspend () -> Unit = {
            if (sticky) lastEvents[eventName]?.let { handler(it as T) }
            flowOf(eventName).collect { handler(it as T) }
        }
        // Every live owner is at least CREATED; the lifecycle scope ends with the owner.
        if (minState.isAtLeast(Lifecycle.State.STARTED)) owner.repeatOnLifecycle(minState) { deliver() } else deliver()
    }

    /**
     * Same as subscribe.
     */
    fun <T> observeEvent(
        owner: LifecycleOwner, eventName: String, minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher, sticky: Boolean, handler: (T) -> Unit
    ): Job = subscribe(owner, eventName, minState, dispatcher, sticky, handler)

    /**
     * Same as subscribe.
     */
    fun <T> observe(
        owner: LifecycleOwner, eventName: String, minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher, sticky: Boolean, handler: (T) -> Unit
    ): Job = subscribe(owner, eventName, minState, dispatcher, sticky, handler)

    /** The shared bus, events named by their class. */
    companion object {
        // Named by the exact class, so it receives only events posted with that runtime class, not
        // subclasses.
        inline fun <reified T> addListener(owner: LifecycleOwner, minState: Lifecycle.State, noinline handler: (T) -> Unit): Job =
            ServiceLocator.get(EventBus::class.java).subscribe(owner, T::class.java.name, minState, Dispatchers.Main.immediate, false, handler)

        // Uses the event's runtime class name, on the shared bus, with no delay.
        fun post(event: Any) = ServiceLocator.get(EventBus::class.java).post(event::class.java.name, event, 0L)
    }
}
