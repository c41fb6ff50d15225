package eventbus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBusTest {
    /**
     * A bare lifecycle owner whose state the test sets directly.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anEventReachesASubscriberOnlyWhileItsOwnerIsAtLeastAtTheGivenState() {
        val bus = ServiceLocator.get(EventBus::class.java)
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val received = mutableListOf<String>()
        // Receives only events named greeting, and only while the owner is at least STARTED.
        bus.subscribe<String>(owner, "greeting", Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { received += it }
        // Idles after each state change, so the lifecycle-bound collector starts or stops before
        // the next post.
        idle()

        // Posted while the owner is only CREATED: it is not delivered, and it is not replayed once
        // the owner starts.
        bus.post("greeting", "while created", 0L)
        idle()
        owner.registry.currentState = Lifecycle.State.STARTED
        idle()
        bus.post("greeting", "while started", 0L)
        bus.post("other", "another name", 0L)
        idle()
        owner.registry.currentState = Lifecycle.State.CREATED
        idle()
        // Back at CREATED, the subscriber receives nothing again.
        bus.post("greeting", "after stop", 0L)
        idle()

        assertEquals(listOf("while started"), received)
    }
}
