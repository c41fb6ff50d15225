package app.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.runBlocking
import neo.android.ctscroge.tjb.AppStart
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import wifi.WifiTestSupport
import java.io.File

/** The network check, and the page it opens when the network is bad (both opened by explicit intent). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WifiCheckActivityTest {

    @Test
    fun checkStopsAtItsSecondHiddenServiceName() {
        // Location is granted and Wi-Fi is on, so the check gets past both and reaches initViews.
        WifiTestSupport.grantLocation()
        WifiTestSupport.wifiOn(true)
        // the Wi-Fi manager and the connectivity manager are both asked for by a hidden name: the one
        // service that answers it cannot be both, so the check ends in initViews before showing anything
        val error = assertThrows(ClassCastException::class.java) {
            // setup() runs create, start and resume, so the failure comes out of this call.
            WifiTestSupport.build(WifiCheckActivity::class.java).setup()
        }
        // The failed cast names ConnectivityManager, which shows the Wi-Fi manager lookup
        // succeeded first.
        assertTrue(error.message!!.contains("ConnectivityManager"))
    }

    @Test
    fun badNetworkPageGoesBackWithItsIcon() {
        // SplashActivity is the bad-network page.
        val activity = WifiTestSupport.build(SplashActivity::class.java).setup().get()
        AppStart.screenshot(activity, File("target/screens/w7-splash.png"))
        // The title is drawn white.
        assertEquals(android.graphics.Color.WHITE, activity.binding.content.title.currentTextColor)
        activity.binding.content.icon.performClick()
        // Tapping the icon finishes the page, which leads back.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun internetCheckPingsNothingWhenTheNetworkHasInternet() {
        // The activity is built without setup, so onCreate and initViews never run and nothing
        // throws here.
        val activity = WifiTestSupport.build(WifiCheckActivity::class.java).get()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // initViews stops before it keeps the connectivity manager (see above): the test hands it over
        ReflectionHelpers.setField(activity, "connectivityManager", connectivity)
        // The active network is given the internet capability, so the check passes the capability
        // test and goes on to the pings.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        assertTrue(connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        // past the capability come the pings of the two hosts; command and hosts are hidden (empty), so
        // nothing is started, no address is pinged, and the check reports no internet
        assertFalse(runBlocking { MainCheckCoroutine(activity).invoke(this) })
    }
}
