package ad.splash

import EdddE349dd6.AppConfig
import EdddE349dd6.ConfigManager
import EdddE349dd6.Style
import EdddE349dd6.StyleGroup
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// System broadcasts -> SystemEventReceiver -> event bus -> SceneController -> RecallNotifier, with the
// cool-downs of a recall config the test gives (60 s between any two recalls, 600 s per style).
@RunWith(RobolectricTestRunner::class)
class SceneControllerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(NotificationManager::class.java)
    private val notifications = shadowOf(manager)

    /**
     * Each broadcast paired with the scene its recall must come from; a connectivity change with
     * EXTRA_NO_CONNECTIVITY true maps to the disconnected scene, not the network one.
     */
    private val events = listOf(
        Intent(Intent.ACTION_POWER_CONNECTED) to RecallScene.ChargingScenes,
        Intent(Intent.ACTION_POWER_DISCONNECTED) to RecallScene.UnpluggedScenes,
        Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")) to RecallScene.PackageAddedScenes,
        Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")) to RecallScene.PackageRemovedScenes,
        Intent(Intent.ACTION_USER_PRESENT) to RecallScene.PresentScenes,
        @Suppress("DEPRECATION") Intent(ConnectivityManager.CONNECTIVITY_ACTION) to RecallScene.NetworkScenes,
        @Suppress("DEPRECATION") Intent(ConnectivityManager.CONNECTIVITY_ACTION)
            .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true) to RecallScene.DisconnectedScenes,
    )

    private fun style(scene: RecallScene) =
        Style(scene.name, null, 600, 1, "wifi", listOf(scene.name), listOf("Title " + scene.name), listOf("Text " + scene.name))

    @Before
    fun giveConfig() {
        // SceneController keeps its last recall time and per-style times in static state; reset
        // them so one test's recalls do not hold back the next.
        SceneController.lastSceneTime = 0
        SceneController.sceneRecallTimes.clear()
        // 60 s is the cool-down between any two recalls, whatever the scene.
        val recall = StyleGroup(60, RecallScene.values().map { style(it) })
        ConfigManager.setCachedConfig(AppConfig(0, false, false, 0, "", "", 0, 0, 0, null, recall, null, null))
        // The cool-downs count from the device's start: let it be up for longer than any of them.
        later(601)
    }

    @After
    fun dropConfig() = ConfigManager.setCachedConfig(null)

    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The titles of the recall notifications the broadcast brings. */
    private fun send(intent: Intent): List<String?> {
        // Cancel first so only this broadcast's notifications are counted.
        manager.cancelAll()
        context.sendBroadcast(intent)
        // The broadcast goes through the receiver and the event bus with posts on the main looper;
        // three idles let each hop run.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        return notifications.allNotifications.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)?.toString() }
    }

    @Test
    fun eachSystemEventBringsTheRecallOfItsScene() {
        for ((intent, scene) in events) {
            // 61 s before each event clears the 60 s global cool-down; each style is used once, so
            // its 600 s one never applies.
            later(61)
            assertEquals(intent.action, listOf("Title " + scene.name), send(intent))
        }
    }

    @Test
    fun recallsAreHeldBackByTheGlobalAndThePerStyleCoolDowns() {
        val (charging, unplugged) = events
        assertEquals(1, send(charging.first).size)
        // Within 60 s of the last recall nothing is shown, whatever the scene.
        assertEquals(0, send(unplugged.first).size)
        later(61)
        // The charging style waits 600 s; another style may show.
        assertEquals(0, send(charging.first).size)
        assertEquals(listOf("Title UnpluggedScenes"), send(unplugged.first))
        // Charging was shown 661 s ago, past its 600 s, and unplugged 600 s ago, past the 60 s
        // global one.
        later(600)
        assertEquals(listOf("Title ChargingScenes"), send(charging.first))
    }

    @Test
    fun noRecallWithoutAStyleForTheScene() {
        // A recall config with no styles: the scene finds none and nothing is shown.
        ConfigManager.setCachedConfig(AppConfig(0, false, false, 0, "", "", 0, 0, 0, null, StyleGroup(60, emptyList()), null, null))
        assertEquals(0, send(events.first().first).size)
    }
}
