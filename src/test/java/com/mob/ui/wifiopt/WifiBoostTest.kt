package com.mob.ui.wifiopt

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The Wi-Fi boost: the 4-second run over the signal bars ends on the result page
 * (WifiOptActivity3; that page stops at inflating WifiOptButtonView, whose accent colour is hidden).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WifiBoostTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Only the internet capability is set, and that alone is what makes the network count as
        // online here.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Returns the result page's intent, or null if nothing was started within 10 s of wall-clock
     * time.
     */
    private fun boost(): Intent? {
        val activity = Robolectric.buildActivity(WifiOptActivity2::class.java).setup().get()
        // The success animation's composition loads off the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls because the composition loads on another thread. The main looper is idled between
        // polls so that the load's completion post can run.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun boostReachesItsResultPage() {
        online()
        val result = boost()!!
        assertEquals(WifiOptActivity3::class.java.name, result.component!!.className)
    }

    @Test
    fun aSecondBoostWithinTenMinutesShowsNoGain() {
        online()
        // The delay flag shares its (hidden) extra key with the page type, so it is the value under it.
        assertEquals(true, boost()!!.extras!!.get(WifiOptActivity3.EXTRA_DELAY))
        // The second boost comes straight after the first, inside ten minutes, so the value is
        // false.
        assertEquals(false, boost()!!.extras!!.get(WifiOptActivity3.EXTRA_DELAY))
    }

    @Test
    fun offlineTheBoostWaitsWithItsBarsHidden() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Null capabilities for the active network means offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        val activity = Robolectric.buildActivity(WifiOptActivity2::class.java).setup().get()
        // 8 s is twice the 4-second run. Even so, nothing is started and the bars stay gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(View.GONE, activity.binding.statusBinding.visibility)
    }
}
