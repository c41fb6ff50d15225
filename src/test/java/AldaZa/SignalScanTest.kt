package AldaZa

import SoldeBex.RadiationViewModel
import android.app.Application
import android.content.Intent
import android.net.wifi.ScanResult
import android.os.Looper
import app.ads2.ConfirmDialogFragment2
import app.wifi.adapter.WifiScanActivity
import java.io.File
import neo.android.ctscroge.tjb.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Signal-strength scan and radiation check: the summary and the radiation index of a scan. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignalScanTest {

    /**
     * Every entry is WPA2 on 2412 MHz, and only the name, BSSID and level differ.
     */
    private fun network(ssid: String, bssid: String, rssi: Int) = ScanResult().apply {
        SSID = ssid
        BSSID = bssid
        capabilities = "[WPA2-PSK-CCMP][ESS]"
        level = rssi
        frequency = 2412
    }

    @Test
    fun summaryLevelIsTheBestSignalAndTheIndexGrowsWithEachAccessPoint() {
        // The repeated BSSID and the null entry are not counted, which leaves three networks.
        val summary = ScanSummarizer().summarize(listOf(
            network("home", "aa:00:00:00:00:01", -45),
            network("home", "aa:00:00:00:00:01", -45), // the same access point seen twice
            network("cafe", "aa:00:00:00:00:02", -65),
            network("far", "aa:00:00:00:00:03", -85),
            null
        ))
        assertEquals(3, summary.networkCount)
        // The level comes from the strongest signal, -45 dBm.
        assertEquals(ScanSummarizer.Level.EXCELLENT, summary.level)
        // 2 points per access point plus 2 per signal level: (2+8) + (2+4) + (2+0)
        assertEquals(18, summary.radiationIndex)
    }

    @Test
    fun noNetworksGiveLevelNoneAndIndexZero_andTheIndexStopsAt100() {
        val empty = ScanSummarizer().summarize(emptyList())
        assertEquals(ScanSummarizer.Level.NONE, empty.level)
        assertEquals(0, empty.networkCount)
        assertEquals(0, empty.radiationIndex)

        // A single network at -65 dBm gives FAIR, the level that scores 4 points in the sum above.
        val fairOnly = ScanSummarizer().summarize(listOf(network("a", "aa:00:00:00:00:01", -65)))
        assertEquals(ScanSummarizer.Level.FAIR, fairOnly.level)

        // Twelve strong networks, yet the index is held at 100.
        val crowded = ScanSummarizer().summarize((1..12).map { network("n$it", "bb:00:00:00:00:%02x".format(it), -40) })
        assertEquals(12, crowded.networkCount)
        assertEquals(100, crowded.radiationIndex)
    }

    @Test
    fun radiationCheckKeepsTheLatestScanAndItsHistory() {
        val app = RuntimeEnvironment.getApplication() as Application
        val summary = ScanSummarizer().summarize((1..5).map { network("n$it", "cc:00:00:00:00:0$it", -55) })
        val viewModel = RadiationViewModel(app)
        // The latest value and the history are fed by separate calls, and both are checked below.
        viewModel.postLatest(summary.networkCount, summary.radiationIndex)
        viewModel.addRecord(summary.networkCount, summary.radiationIndex)

        val latest = viewModel.latest.value!!
        assertEquals(5, latest.wifiCount)
        assertEquals(40, latest.radiationIndex) // 5 x (2 + 2 x 3)
        // wifiProgress here equals the number of networks.
        assertEquals(5, latest.wifiProgress)
        assertEquals(40, viewModel.records.value!!.single().radiationIndex)
        // The history is kept in the preferences and read back by the next screen; its JSON field names
        // are hidden strings (all empty here), so only the number of records survives.
        assertEquals(1, RadiationViewModel(app).records.value!!.size)
    }

    @Test
    fun signalScanScreenAsksForTheLocationPermissionFirst() {
        // setup brings the activity to resumed, and idling the main looper lets the permission
        // dialog attach.
        val activity = Robolectric.buildActivity(WifiScanActivity::class.java, Intent()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment2>().single()
        assertTrue(dialog.dialog!!.isShowing)
        // Writes a screenshot under target/screens and prints the screen text for inspection.
        AppStart.screenshot(activity, File("target/screens/w4-signal-scan.png"))
        println("screen: " + AppStart.screenText(activity))
    }
}
