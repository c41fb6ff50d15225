package speedtest

import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import kotlin.random.Random

/** Uploads [UPLOAD_BYTES] of random data to [url] by POST and measures the rate in Mbit/s. */
class UploadTestTask(private val url: String) {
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
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(UPLOAD_BYTES)
                val chunk = Random.nextBytes(8192)
                connection.outputStream.use { out ->
                    while (bytes < UPLOAD_BYTES) {
                        val n = minOf(chunk.size.toLong(), UPLOAD_BYTES - bytes).toInt()
                        out.write(chunk, 0, n)
                        bytes += n
                    }
                }
                if (connection.responseCode != 200) bytes = 0
            } catch (e: Exception) {
                bytes = 0
            }
            finalSpeed = getSpeed()
            isFinished = true
            onFinished?.invoke()
        }
    }
}

private const val UPLOAD_BYTES = 4 shl 20
