package app.home2

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wifi.WifiTestSupport

/** The nearby Wi-Fi list of the scan tab, hosted in a plain activity. */
@RunWith(RobolectricTestRunner::class)
class WifiScanFragmentTest {

    @Test
    fun setupStopsAtTheConnectivityManagersHiddenName() {
        // Location is granted for hidden networks as well.
        WifiTestSupport.grantLocation(hiddenToo = true)
        WifiTestSupport.wifiOn(true)
        // Connected to "HomeNet" (quoted, as the platform reports SSIDs) at -50 dBm on 2437 MHz.
        WifiTestSupport.connect("\"HomeNet\"", -50, 2437)
        val activity = WifiTestSupport.build(AppCompatActivity::class.java).setup().get()
        // the connection info (Wi-Fi manager by a hidden name) is read; the network callback's
        // connectivity manager, asked for by the same hidden name, is not there
        val error = assertThrows(ClassCastException::class.java) {
            // commitNow creates the fragment's view at once, so the failure surfaces inside this
            // call.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, WifiScanFragment()).commitNow()
        }
        // The message names ConnectivityManager, which shows the Wi-Fi manager lookup ran before
        // it.
        assertTrue(error.message!!.contains("ConnectivityManager"))
    }
}
