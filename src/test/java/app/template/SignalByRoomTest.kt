package app.template

import android.app.Application
import android.net.wifi.ScanResult
import app.wifi.adapter.WifiSignalInfo
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Signal test by room: rooms and the signal records taken in them. */
@RunWith(RobolectricTestRunner::class)
class SignalByRoomTest {

    @Test
    fun newRoomsAndRecordsComeFirst() {
        val app = RuntimeEnvironment.getApplication() as Application
        val viewModel = WifiLocationViewModel(app)
        assertEquals(Template.defaults().size, viewModel.locations.value!!.size) // the preset rooms on first use

        viewModel.addLocation("attic")
        val scan = ScanResult().apply { SSID = "home"; BSSID = "aa:00:00:00:00:01"; capabilities = "[ESS]"; level = -63 }
        viewModel.addRecord(WifiSignalInfo.fromScanResult(scan, locationName = "attic", isConnected = true))

        // A new room goes to the front, ahead of the preset rooms.
        assertEquals("attic", viewModel.locations.value!!.first().name)
        assertEquals(Template.defaults().size + 1, viewModel.locations.value!!.size)
        // The newest record comes first too.
        val record = viewModel.records.value!!.first()
        assertEquals("attic", record.locationName)
        assertEquals(-63, record.signalStrength)
        // -63 dBm maps to level 2.
        assertEquals(2, record.signalLevel)
        // Both lists are also written to the preferences, under keys that are hidden strings: here both
        // keys are "", so the lists overwrite each other there and a new view model cannot read them back.
    }

    @Test
    fun recordTimesReadAsDateAndMinute() {
        val app = RuntimeEnvironment.getApplication() as Application
        // Calendar months count from zero, hence MARCH rather than 3. The 30 seconds drop out
        // because the format stops at minutes.
        val time = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 7, 9, 30) }.timeInMillis
        assertEquals("2024-03-05 07:09", WifiLocationViewModel(app).formatTimestamp(time))
    }
}
