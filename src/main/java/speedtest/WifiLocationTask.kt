package speedtest

import java.net.URL
import kotlin.concurrent.thread

/**
 * Asks the speed-test service where the device is and which test servers there are. The service's
 * address is the setting [SERVER_URL_PROPERTY] (a system property, e.g. http://127.0.0.1:8080/).
 * Its answers: `config` gives "latitude,longitude" of the device; `servers` gives one server a line,
 * "id|latitude|longitude|name|country|sponsor|host|url".
 */
class WifiLocationTask {
    interface Listener {
        fun onSuccess()
        fun onError()
    }

    var listener: Listener? = null
    var latitude = 0.0
    var longitude = 0.0

    /** Server id to the server's upload URL. */
    val bssidNames = HashMap<Int, String>()

    /** Server id to latitude, longitude, name, country, sponsor, (unused), host. */
    val bssidCoords = HashMap<Int, List<String>>()

    fun start() {
        thread {
            try {
                // An unset property ends in onError, like any other failure.
                val base = System.getProperty(SERVER_URL_PROPERTY) ?: error("no speed-test service set")
                // Fewer than two comma fields throws and ends in onError.
                val (lat, lon) = URL(base + "config").readText().trim().split(",")
                latitude = lat.toDouble()
                longitude = lon.toDouble()
                // Blank lines are skipped. A line with fewer than eight fields throws and fails
                // the whole load, but servers already read stay in the maps.
                for (line in URL(base + "servers").readText().lines().filter { it.isNotBlank() }) {
                    val f = line.split("|")
                    bssidNames[f[0].toInt()] = f[7]
                    // Index 5 is always empty, and the host sits at index 6.
                    bssidCoords[f[0].toInt()] = listOf(f[1], f[2], f[3], f[4], f[5], "", f[6])
                }
            } catch (e: Exception) {
                listener?.onError()
                return@thread
            }
            // Both callbacks run on the worker thread.
            listener?.onSuccess()
        }
    }

    companion object {
        const val SERVER_URL_PROPERTY = "speedtest.server.url"
    }
}
