package app.home2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wifi.WifiTestSupport

/** The details a scanned network shows (its band, width and security labels are hidden strings). */
@RunWith(RobolectricTestRunner::class)
class WifiScanMapperTest {

    @Test
    fun channelsFollowTheFrequencyTables() {
        val info = WifiScanMapper.toNetworkInfo(WifiTestSupport.scanResult("Cafe", "[WPA2-PSK-CCMP][ESS]", -61, 2437))
        assertEquals("Cafe", info.ssid)
        assertEquals(-61, info.signalStrength)
        // On 2.4 GHz, (2437 - 2407) / 5 = 6. On 5 GHz, (5180 - 5000) / 5 = 36 and (5745 - 5000) /
        // 5 = 149.
        assertEquals("6", info.channel)
        assertEquals("36", WifiScanMapper.toNetworkInfo(WifiTestSupport.scanResult("a", "", -70, 5180)).channel)
        assertEquals("149", WifiScanMapper.toNetworkInfo(WifiTestSupport.scanResult("b", "", -70, 5745)).channel)
        // (2484 - 2407) / 5 = 15 with integer division.
        assertEquals("15", WifiScanMapper.toNetworkInfo(WifiTestSupport.scanResult("c", "", -70, 2484)).channel)
    }

    @Test
    fun sixGigahertzChannelsCountFromTheirOwnBandStart() {
        // On 6 GHz, (5975 - 5950) / 5 = 5 and (6115 - 5950) / 5 = 33.
        assertEquals("5", WifiScanMapper.toNetworkInfo(WifiTestSupport.scanResult("e", "", -70, 5975)).channel)
        assertEquals("33", WifiScanMapper.toNetworkInfo(WifiTestSupport.scanResult("f", "", -70, 6115)).channel)
    }

    @Test
    fun widthOutsideTheKnownOnesIsCountedInTwentyMegahertz() {
        val result = WifiTestSupport.scanResult("d", "", -70).apply { channelWidth = 5 }
        // An unknown width code of 5 is reported as 5 × 20 = "100".
        assertEquals("100", WifiScanMapper.toNetworkInfo(result).channelWidth)
    }
}
