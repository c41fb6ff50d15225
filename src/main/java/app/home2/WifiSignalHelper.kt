package app.home2

import android.graphics.Color

/** Text and colour of a Wi-Fi signal strength (RSSI in dBm). */
object WifiSignalHelper {

    fun getSignalText(rssi: Int): String = "$rssi dBm"

    /**
     * −60 dBm or stronger gets the first colour, −61 to −75 the second, and anything weaker the
     * third. For example, −70 gets the second.
     */
    fun getSignalColor(rssi: Int): Int = when {
        rssi >= -60 -> Color.rgb(0x2E, 0x7D, 0x32)
        rssi >= -75 -> Color.rgb(0xEF, 0x6C, 0x00)
        else -> Color.rgb(0xC6, 0x28, 0x28)
    }
}
