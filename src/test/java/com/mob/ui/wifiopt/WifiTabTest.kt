package com.mob.ui.wifiopt

import AldaZa.WifiConnectRequest
import AldaZa.WifiScanEntry
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.wifi.WifiConfiguration
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventbus.EventBus
import eventbus.ServiceLocator
import kotlinx.coroutines.Dispatchers
import neo.android.ctscroge.tjb.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import wifi.WifiHelper
import wifi.WifiTestSupport
import java.io.File
import java.time.Duration

/** The Wi-Fi tab's nearby list and one-tap connect, through its adapter and popups in a plain activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WifiTabTest {
    /**
     * Cafe is WPA2 and strong; Library carries only [ESS] and is weaker.
     */
    private val cafe = WifiTestSupport.scanResult("Cafe", "[WPA2-PSK-CCMP][ESS]", -40)
    private val library = WifiTestSupport.scanResult("Library", "[ESS]", -70)

    private fun listIn(activity: AppCompatActivity): Pair<RecyclerView, WifiListAdapter> {
        val adapter = WifiListAdapter(activity)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // the fragment's showWifiList: an entry per scan result, in the scan's order, locked when it has capabilities
        adapter.setItems(listOf(cafe, library).map { WifiScanEntry(it.SSID, it.capabilities.isNotEmpty() && "" != it.capabilities, it) })
        shadowOf(Looper.getMainLooper()).idle()
        return list to adapter
    }

    /**
     * Lists the root view of every window through WindowManagerGlobal; a popup shows up as the
     * last window added.
     */
    private fun windowViews(): List<View> =
        ReflectionHelpers.callInstanceMethod(
            ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "getWindowViews")

    @Test
    fun listShowsTheScanInItsOrderAndATapAsksForThePasswordEvenOfAnOpenNetwork() {
        val activity = WifiTestSupport.build(AppCompatActivity::class.java).setup().get()
        val (list, _) = listIn(activity)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Cafe", "Library"), rows.map { it.findViewById<TextView>(R.id.tv_wifi_name).text.toString() })
        // Library's row is locked too, because its [ESS] capabilities are non-empty.
        assertTrue(rows.all { it.findViewById<View>(R.id.iv_wifi_lock).visibility == View.VISIBLE })
        AppStart.screenshot(activity, File("target/screens/w1-list.png"))

        // securityRank reads the capabilities against hidden names: any capabilities rank 0, never 4 (open)
        assertEquals(0, WifiHelper.securityRank(library.capabilities))
        rows[1].performClick()
        // 50 ms lets the popup show but stays short of its 200 ms keyboard request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val popup = windowViews().last()
        assertEquals("Library", popup.findViewById<TextView>(R.id.tv_ssid).text.toString())
        // Drawn on its own because the popup has its own window, outside the activity's decor
        // view.
        val png = Bitmap.createBitmap(popup.width, popup.height, Bitmap.Config.ARGB_8888)
        popup.draw(Canvas(png))
        File("target/screens/w1-password.png").outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // 200 ms later the popup asks for the keyboard by a hidden service name: the one served is the Wi-Fi manager
        assertThrows(ClassCastException::class.java) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
    }

    @Test
    fun passwordConfirmConnectsThroughWifiHelperAndPostsTheConnectRequest() {
        WifiTestSupport.wifiOn(true)
        val activity = WifiTestSupport.build(AppCompatActivity::class.java).setup().get()
        val requests = mutableListOf<String?>()
        // Delivery runs immediately on the main dispatcher, and only while the activity is at
        // least STARTED.
        ServiceLocator.get(EventBus::class.java).subscribe(activity, WifiConnectRequest::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { r: WifiConnectRequest -> requests += r.ssid }
        val popup = WifiPasswordPopup(activity, cafe)
        // typing in the popup's own field recolours its button by a hidden colour; the confirm rule takes any field
        assertThrows(IllegalArgumentException::class.java) { popup.contentView.findViewById<EditText>(R.id.et_password).setText("s") }
        // A plain field holds the password. It is passed both as the field and as the clicked
        // view.
        val field = EditText(activity).apply { setText("s3cret-pass") }
        WifiPasswordPopup.onConfirmClick(field, activity, cafe, popup, field)
        // Drains the main looper so the connect request reaches the subscriber before the checks
        // below.
        shadowOf(Looper.getMainLooper()).idle()

        val enabled = shadowOf(WifiTestSupport.wifiManager).lastEnabledNetwork
        // The network was enabled with its boolean argument set to true.
        assertTrue(enabled.second)
        val config = shadowOf(WifiTestSupport.wifiManager).getWifiConfiguration(enabled.first)
        assertEquals("Cafe", config.SSID)
        assertEquals("s3cret-pass", config.preSharedKey)
        // WPA2 capabilities give a WPA_PSK configuration that carries the typed key.
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK))
        assertEquals(listOf<String?>("Cafe"), requests)
    }

    @Test
    fun emptyPasswordConnectsNothing() {
        WifiTestSupport.wifiOn(true)
        val activity = WifiTestSupport.build(AppCompatActivity::class.java).setup().get()
        val popup = WifiPasswordPopup(activity, cafe)
        // An empty password enables no network at all.
        WifiPasswordPopup.onConfirmClick(EditText(activity), activity, cafe, popup, View(activity))
        assertNull(shadowOf(WifiTestSupport.wifiManager).lastEnabledNetwork)
    }

    @Test
    fun openNetworkBranchOfWifiHelperAddsANetworkWithoutKey() {
        WifiTestSupport.wifiOn(true)
        val activity = WifiTestSupport.build(AppCompatActivity::class.java).setup().get()
        // Rank 4 takes the open branch: key management NONE, with no pre-shared key.
        assertTrue(WifiHelper.createAndConnectNetwork(activity, "Library", "", 4))
        val config = shadowOf(WifiTestSupport.wifiManager).getWifiConfiguration(shadowOf(WifiTestSupport.wifiManager).lastEnabledNetwork.first)
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE))
        assertNull(config.preSharedKey)
    }

    @Test
    fun wifiOffConnectsNothing() {
        WifiTestSupport.wifiOn(false)
        val activity = WifiTestSupport.build(AppCompatActivity::class.java).setup().get()
        // With Wi-Fi off, the call returns false and enables nothing.
        assertFalse(WifiHelper.createAndConnectNetwork(activity, "Cafe", "s3cret-pass", 0))
        assertNull(shadowOf(WifiTestSupport.wifiManager).lastEnabledNetwork)
    }

    @Test
    fun connectingPopupNamesTheNetwork() {
        val activity = WifiTestSupport.build(AppCompatActivity::class.java).setup().get()
        val popup = WifiInfoPopup(activity, "Cafe")
        assertEquals("Cafe", popup.contentView.findViewById<TextView>(R.id.tv_info).text.toString())
    }

    @Test
    fun dataCardOpensTheChecklistAndScoreOpensTheSecurityScan() {
        val activity = WifiTestSupport.build(AppCompatActivity::class.java).setup().get()
        DimensionsParser.start(activity)
        assertEquals(wifi.WifiSelectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        ClusterConfig.start(activity)
        assertEquals(WifiOptimizeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun tabStopsWhileItsLayoutInflatesAtTheCardsHiddenColour() {
        WifiTestSupport.grantLocation()
        val activity = WifiTestSupport.build(AppCompatActivity::class.java).setup().get()
        val error = assertThrows(RuntimeException::class.java) {
            // commitNow inflates the fragment synchronously, so the throw lands inside
            // assertThrows.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, WifiOptFragment()).commitNow()
        }
        var cause: Throwable? = error
        while (cause != null && cause !is StringIndexOutOfBoundsException) cause = cause.cause
        assertTrue("not the hidden colour: $error", cause!!.stackTrace.any { it.className == WifiOptButtonView::class.java.name })
    }

    @Test
    fun scanDialogStopsWhileItsArcInflatesAtAHiddenDefaultColour() {
        val activity = WifiTestSupport.build(AppCompatActivity::class.java).setup().get()
        val error = assertThrows(RuntimeException::class.java) {
            // showNow also commits at once, and after the failure no scan page has been started.
            ScanProgressDialog(activity).showNow(activity.supportFragmentManager, "")
        }
        var cause: Throwable? = error
        while (cause != null && cause !is StringIndexOutOfBoundsException) cause = cause.cause
        assertTrue("not the hidden colour: $error", cause!!.stackTrace.any { it.className == "app.crash.ArcProgressView" })
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
