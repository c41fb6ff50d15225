package speedtest

import java.net.HttpURLConnection
import java.net.URL

/** Downloads the test data at [url] and measures the rate. */
class DownloadTestTask(private val url: String) : TransferTestTask() {
    override fun transfer() {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.inputStream.use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                // read gives -1 at end of stream. Each chunk is counted as it arrives, so getSpeed
                // shows progress during the download.
                if (n < 0) break
                bytes += n
            }
        }
    }
}
