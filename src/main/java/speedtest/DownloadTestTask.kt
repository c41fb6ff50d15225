package speedtest

import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/** Downloads the test data at [url] and measures the rate in Mbit/s. */
class DownloadTestTask(private val url: String) {
    @Volatile
    var isFinished = false
        private set
    @Volatile
    private var bytes = 0L
    private var begin = 0L
    @Volatile
    private var finalSpeed = 0.0
    var onFinished: (() -> Unit)? = null

    /** The rate so far. */
    fun getSpeed(): Double = rate(bytes, System.nanoTime() - begin)

    fun getFinalSpeed(): Double = finalSpeed

    fun start() {
        begin = System.nanoTime()
        thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.inputStream.use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        bytes += n
                    }
                }
            } catch (e: Exception) {
            }
            finalSpeed = getSpeed()
            isFinished = true
            onFinished?.invoke()
        }
    }
}

internal fun rate(bytes: Long, nanos: Long): Double = if (nanos <= 0) 0.0 else bytes * 8 / 1e6 / (nanos / 1e9)
