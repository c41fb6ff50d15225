package neo.android.ctscroge.tjb

import app.App
import app.http.HttpClientHolder
import appserver.AppServer
import java.io.File
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as the README's start command runs it: the launcher activity comes up, the app
 * reaches its home screen with the tab bar, and what the screen shows is printed and saved as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    companion object {
        private lateinit var appServer: AppServer

        /** The app server stand-in (stubs/appserver), up before the app starts and asks it for its config. */
        @BeforeClass @JvmStatic
        fun startAppServer() {
            appServer = AppServer.start()
            // Set before any activity is built, so the app's HTTP client points at the local
            // server.
            System.setProperty(HttpClientHolder.SERVER_URL_PROPERTY, appServer.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopAppServer() = appServer.stop()
    }

    @Test
    fun startReachesHomeWithItsTabBar() {
        // The manifest's App class must be the application Robolectric created, or the app's
        // startup code never ran.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val activity = AppStart.launch()
        val text = AppStart.screenText(activity)
        val png = AppStart.screenshot(activity, File("target/screenshot.png"))
        println("Screen: ${activity.javaClass.name}\n  " + text.joinToString("\n  ") + "\nScreenshot: ${png.absolutePath}")

        assertTrue("home not reached: $activity", activity is MainActivity)
        val tabs = (activity as MainActivity).binding.tabLayout
        // Requires at least two tabs that are actually shown on screen, not just present in the
        // layout.
        assertTrue("no tabs shown", tabs.tabCount >= 2 && tabs.isShown)
    }
}
