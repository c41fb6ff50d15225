/*
 * Mutable holder for one Wi-Fi network's details, with status defaulting to true when omitted.
 */
package AldaZa

data class WifiNetworkInfo(
    var name: String,
    var locked: Boolean,
    var ssid: String,
    var level: Int,
    var status: Boolean = true,
)
