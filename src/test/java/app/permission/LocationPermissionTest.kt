package app.permission

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import app.ads2.HintFragment2
import neo.android.ctscroge.tjb.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import wifi.WifiTestSupport
import java.io.File
import java.time.Duration

/** The location-permission onboarding and the "found N networks" page (both opened by explicit intent). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LocationPermissionTest {

    @Test
    fun allowWithWifiOffSwitchesItOnThenStopsAtTheHiddenPermissionNames() {
        // Wi-Fi starts off, so Allow first has to switch it on.
        WifiTestSupport.wifiOn(false)
        val activity = Robolectric.buildActivity(LocationPermissionActivity::class.java).setup().get()
        AppStart.screenshot(activity, File("target/screens/w14-permission.png"))
        // The permission request fails after Wi-Fi was switched on, so the switch comes first.
        val error = assertThrows(IllegalArgumentException::class.java) { activity.binding.btnAllow.performClick() }
        assertTrue(WifiTestSupport.wifiManager.isWifiEnabled)
        assertTrue(error.message!!.contains("must not contain null or empty values"))
    }

    @Test
    fun deniedAnswerClosesTheOnboarding() {
        WifiTestSupport.wifiOn(true)
        val activity = Robolectric.buildActivity(LocationPermissionActivity::class.java).setup().get()
        // 1002 is the permission request code. With both answers denied, the page closes without
        // opening the next one.
        activity.onRequestPermissionsResult(1002, arrayOf("", ""), intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun wifiThatCannotBeSwitchedOnOpensTheSettingsScreenAndWaitsForIt() {
        WifiTestSupport.wifiOn(false)
        // Wi-Fi cannot be switched from the app, so Allow opens the settings screen with request
        // code 1001.
        shadowOf(WifiTestSupport.wifiManager).setWifiModifiable(false)
        val activity = Robolectric.buildActivity(LocationPermissionActivity::class.java).setup().get()
        activity.binding.btnAllow.performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1001, settings.requestCode)
        // back from the settings screen with Wi-Fi still off: nothing more is asked
        shadowOf(activity).receiveResult(settings.intent, 0, null)
        assertFalse(activity.isFinishing)
        assertFalse(activity.permissionDialog.isAdded)
    }

    @Test
    fun grantedAnswerGoesOnToTheScanPage() {
        val activity = Robolectric.buildActivity(LocationPermissionActivity::class.java).setup().get()
        // navigateToNext is where a granted answer leads.
        activity.navigateToNext()
        assertEquals(WifiScanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The onboarding closes behind the scan page.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hintDialogStopsAtItsEmptyHiddenText() {
        val activity = Robolectric.buildActivity(LocationPermissionActivity::class.java).setup().get()
        // the hint text and its key are hidden strings: bolding six characters of an empty text fails
        assertThrows(IndexOutOfBoundsException::class.java) {
            // showNow runs at once, so the failure surfaces inside this call.
            HintFragment2.newInstance("", "").showNow(activity.supportFragmentManager, "")
        }
    }

    @Test
    fun scanPageDropsEveryScanResultAndFillsEightMadeUpNamesThenStopsAtItsHiddenColour() {
        WifiTestSupport.wifiOn(true)
        // Two real scan results are given, and neither is listed below.
        shadowOf(WifiTestSupport.wifiManager).setScanResults(listOf(
            WifiTestSupport.scanResult("Cafe", "[WPA2-PSK-CCMP][ESS]", -40),
            WifiTestSupport.scanResult("Library", "[ESS]", -70)))
        // The activity is stopped short of visible so the failure can be caught at visible().
        val controller = WifiTestSupport.build(WifiScanActivity::class.java).create().start().resume()
        // the 3.2 s progress runs while the page becomes visible; at its end the result text's colour is hidden
        assertThrows(StringIndexOutOfBoundsException::class.java) { controller.visible() }
        val activity = controller.get()
        // Another 2 s lets the list fill after the failed frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val names = activity.adapter.items.map { it.name }
        assertEquals(8, names.size)
        assertTrue(names.none { it == "Cafe" || it == "Library" })
        // The eight rows are all unlocked, with levels from -99 to -1 dBm.
        assertTrue(activity.adapter.items.all { !it.locked && it.level in -99..-1 })
        assertEquals(View.GONE, activity.binding.scanningLayout.visibility)
        val root = activity.window.decorView
        // The window is laid out again at its own size so the screenshot shows the rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        // the rows' fade-in stopped with the failed frame: show them as they would end up
        for (i in 0 until activity.binding.resultList.childCount) activity.binding.resultList.getChildAt(i).alpha = 1f
        AppStart.screenshot(activity, File("target/screens/w14-scan.png"))
    }
}
