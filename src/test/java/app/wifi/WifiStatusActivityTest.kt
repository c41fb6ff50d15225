package app.wifi

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wifi.WifiTestSupport

/** The Wi-Fi status screen (opened by its explicit intent: nothing in the app starts it). */
@RunWith(RobolectricTestRunner::class)
class WifiStatusActivityTest {

    @Test
    fun openingStopsAtTheTabsHiddenColours() {
        // Location is granted and Wi-Fi is switched on before the activity is built, so setup runs
        // with both in place.
        WifiTestSupport.grantLocation()
        WifiTestSupport.wifiOn(true)
        // Color.parseColor of a hidden (empty) colour string throws before the tabs are set up
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            // setup() runs create, start and resume, so the exception must come from inside the
            // lifecycle and not from build().
            WifiTestSupport.build(WifiStatusActivity::class.java).setup()
        }
    }
}
