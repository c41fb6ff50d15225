/*
 * Pairs a name and lock flag with an Android ScanResult in one mutable record.
 */
package AldaZa

import android.net.wifi.ScanResult

data class WifiScanEntry(
    var name: String,
    var locked: Boolean,
    var scanResult: ScanResult
)
