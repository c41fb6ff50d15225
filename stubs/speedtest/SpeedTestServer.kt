// Stand-in for the speed-test service and its test servers (outside the app; their addresses are not in
// the code). It runs on this machine, on 127.0.0.1 and a free port; the app's speed-test tasks are pointed
// at it by the system property speedtest.server.url (WifiLocationTask.SERVER_URL_PROPERTY).
//   GET  config                  the device's "latitude,longitude" (the location it was started with)
//   GET  servers                 the test servers it hosts, "id|lat|lon|name|country|sponsor|host|url" a line
//   GET  speedtest/<id>/...      random test data, DOWNLOAD_BYTES long
//   POST speedtest/<id>/upload   reads the upload and answers with the number of bytes it got
// Ping is a TCP connect to its host:port.
package speedtest

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.random.Random

class SpeedTestServer private constructor(
    private val server: HttpServer,
    private val deviceLocation: Pair<Double, Double>,
    private val sites: List<Site>,
) {
    /** A test server: its name and where it stands. */
    data class Site(val name: String, val latitude: Double, val longitude: Double)

    val baseUrl: String get() = "http://$host/"
    private val host: String get() = "127.0.0.1:" + server.address.port

    /** Bytes received by uploads, per server id. */
    val uploaded = HashMap<Int, Long>()

    /** Downloads served, per server id. */
    val downloads = HashMap<Int, Int>()

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) = try {
        val path = exchange.requestURI.path.trim('/').split("/")
        when {
            path == listOf("config") -> text(exchange, "${deviceLocation.first},${deviceLocation.second}")
            path == listOf("servers") -> text(exchange, sites.mapIndexed { i, s ->
                "${i + 1}|${s.latitude}|${s.longitude}|${s.name}|-|-|$host|${baseUrl}speedtest/${i + 1}/upload"
            }.joinToString("\n"))
            path.size >= 2 && path[0] == "speedtest" && exchange.requestMethod == "POST" -> {
                val n = exchange.requestBody.use { input -> input.copyTo(java.io.OutputStream.nullOutputStream()) }
                synchronized(this) { uploaded[path[1].toInt()] = (uploaded[path[1].toInt()] ?: 0L) + n }
                text(exchange, "size=$n")
            }
            path.size >= 2 && path[0] == "speedtest" -> {
                synchronized(this) { downloads[path[1].toInt()] = (downloads[path[1].toInt()] ?: 0) + 1 }
                exchange.sendResponseHeaders(200, DOWNLOAD_BYTES.toLong())
                exchange.responseBody.use { out ->
                    val chunk = ByteArray(8192)
                    var left = DOWNLOAD_BYTES
                    while (left > 0) {
                        Random.nextBytes(chunk)
                        val n = minOf(left, chunk.size)
                        out.write(chunk, 0, n)
                        left -= n
                    }
                }
            }
            else -> {
                exchange.sendResponseHeaders(404, -1)
            }
        }
    } finally {
        exchange.close()
    }

    private fun text(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DOWNLOAD_BYTES = 4 shl 20

        /** Starts the service for a device at [device] with the given test servers. */
        fun start(device: Pair<Double, Double>, sites: List<Site>): SpeedTestServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = SpeedTestServer(http, device, sites)
            http.createContext("/") { server.handle(it) }
            http.executor = java.util.concurrent.Executors.newCachedThreadPool()
            http.start()
            return server
        }
    }
}
