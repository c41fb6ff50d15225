package AldaZa

/** Event posted on the EventBus when the app asks to join the Wi-Fi network [ssid]. */
data class WifiConnectRequest(val ssid: String?)
