package AldaZa

import android.net.wifi.ScanResult
import app.wifi.adapter.WifiSignalInfo

/**
 * Sums up one scan: how many access points are around, how strong the best signal is, and the
 * "radiation index" (0-100) that grows with the number of access points and their signal strength.
 */
class ScanSummarizer {

    /** Signal level 0-4 (the ordinal), with the colour it is shown in. */
    enum class Level(val color: String) {
        NONE("#FF9E9E9E"),
        WEAK("#FFE53935"),
        FAIR("#FFFB8C00"),
        GOOD("#FF7CB342"),
        EXCELLENT("#FF43A047");

        val description: String get() = WifiSignalInfo.getLevelDescription(ordinal)
    }

    class Summary(val networkCount: Int, val radiationIndex: Int, val level: Level)

    /**
     * For example, three access points at levels 4, 2 and 0 give (2+8)+(2+4)+(2+0) = 18.
     * Twenty-five at level 4 would give 250, which is held at 100.
     */
    fun summarize(scanResults: List<ScanResult?>): Summary {
        /**
         * Null entries are dropped, and a BSSID seen twice counts once, so count and index are per
         * access point.
         */
        val networks = scanResults.filterNotNull().distinctBy { it.BSSID }
        val strongest = networks.maxOfOrNull { it.level }
        /**
         * An empty scan gives NONE. rssiToLevel indexes Level.values(), so it must return 0 to 4.
         */
        val level = if (strongest == null) Level.NONE else Level.values()[WifiSignalInfo.rssiToLevel(strongest)]
        // Each access point adds 2 points, and 2 more per signal level, up to 100.
        val radiationIndex = networks.sumOf { 2 + 2 * WifiSignalInfo.rssiToLevel(it.level) }.coerceAtMost(100)
        return Summary(networks.size, radiationIndex, level)
    }
}
