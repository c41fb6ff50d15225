package speedtest

import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

/** Uploads [UPLOAD_BYTES] of random data to [url] by POST and measures the rate; a failed upload counts nothing. */
class UploadTestTask(private val url: String) : TransferTestTask() {
    override fun transfer() {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            // The declared length must equal what the loop writes, exactly UPLOAD_BYTES.
            connection.setFixedLengthStreamingMode(UPLOAD_BYTES)
            val chunk = Random.nextBytes(8192)
            connection.outputStream.use { out ->
                while (bytes < UPLOAD_BYTES) {
                    // The last chunk is cut short so the total never goes past UPLOAD_BYTES.
                    val n = minOf(chunk.size.toLong(), UPLOAD_BYTES - bytes).toInt()
                    out.write(chunk, 0, n)
                    bytes += n
                }
            }
            // Any status but 200 counts as no upload, so the rate reads 0.
            if (connection.responseCode != 200) bytes = 0
        } catch (e: Exception) {
            bytes = 0
        }
    }
}

/**
 * 4 shl 20 is 4,194,304 bytes.
 */
private const val UPLOAD_BYTES = 4 shl 20
