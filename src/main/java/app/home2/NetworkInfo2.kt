package app.home2

/**
 * Network information captured on the scanning device.
 *
 * These values reflect the radio/signal metadata the scanner observed.
 */
data class NetworkInfo2(
    val ssid: String,
    val bssid: String,
    val signalStrength: Int,
    val frequency: String,
    val channel: String,
    val channelWidth: String,
    val security: String
)
