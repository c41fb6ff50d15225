package speedtest

import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

/**
 * Measures the round trip to a test server [count] times, as the time to open a TCP connection to
 * host[:port] (port 80 when none is given). [getPing] is the mean so far in ms; [onResult] gets the
 * final mean.
 */
class PingTestTask(private val host: String, private val count: Int) {
    @Volatile
    var isFinished = false
        private set
    @Volatile
    private var mean = 0.0
    var onResult: ((Double) -> Unit)? = null

    fun getPing(): Double = mean

    fun start() {
        thread {
            val name = host.substringBefore(":")
            // With no colon the port is 80, e.g. "host:8080" gives 8080 and "host" gives 80.
            val port = host.substringAfter(":", "80").toInt()
            var total = 0.0
            var done = 0
            repeat(count) {
                val begin = System.nanoTime()
                try {
                    // A connect that fails or passes the 3 s limit is skipped and left out of the
                    // mean.
                    Socket().use { it.connect(InetSocketAddress(name, port), 3000) }
                    total += (System.nanoTime() - begin) / 1e6
                    done++
                    mean = total / done
                } catch (e: Exception) {
                }
            }
            // If every attempt failed, the mean stays 0.0.
            isFinished = true
            // Called on the worker thread, not the main thread.
            onResult?.invoke(mean)
        }
    }
}
