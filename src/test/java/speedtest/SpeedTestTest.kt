package speedtest

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The speed test's measuring tasks against the stand-in speed-test service: where the device is,
 * the test servers, then ping, download and upload. WifiOptActivity itself stops at inflating its
 * gauge (ArcGaugeView parses hidden colours), so the tasks are driven here as the activity drives them.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {
    private lateinit var server: SpeedTestServer

    @Before
    fun start() {
        // The device is placed at 48.85, 2.35, which locate() must report back as the latitude. Of
        // the two sites, "Near" is listed second, and the test expects it under key 2.
        server = SpeedTestServer.start(
            48.85 to 2.35,
            listOf(SpeedTestServer.Site("Far", 40.71, -74.0), SpeedTestServer.Site("Near", 48.86, 2.34))
        )
        // This points WifiLocationTask at the local server. stop() clears it again, so each test
        // starts without it and the test for the missing setting sees it unset.
        System.setProperty(WifiLocationTask.SERVER_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(WifiLocationTask.SERVER_URL_PROPERTY)
    }

    /**
     * This waits up to 10 s for either callback. The Boolean is true only when onSuccess ran.
     */
    private fun locate(): Pair<WifiLocationTask, Boolean> {
        val done = CountDownLatch(1)
        var ok = false
        val task = WifiLocationTask().apply {
            listener = object : WifiLocationTask.Listener {
                override fun onSuccess() { ok = true; done.countDown() }
                override fun onError() = done.countDown()
            }
        }
        task.start()
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return task to ok
    }

    @Test
    fun measuresPingDownloadAndUploadAgainstTheService() {
        val (location, ok) = locate()
        assertTrue(ok)
        assertEquals(48.85, location.latitude, 1e-9)
        assertEquals(setOf(1, 2), location.bssidNames.keys)
        assertEquals("Near", location.bssidCoords[2]!![2])
        // Entry 6 of a site's coordinates is used as the ping host. The site's entry in bssidNames
        // is its upload URL.
        val host = location.bssidCoords[2]!![6]
        val uploadUrl = location.bssidNames[2]!!

        val ping = PingTestTask(host, 3)
        val pinged = CountDownLatch(1)
        var result = -1.0
        ping.onResult = { result = it; pinged.countDown() }
        ping.start()
        assertTrue(pinged.await(10, TimeUnit.SECONDS))
        assertTrue(ping.isFinished)
        assertTrue("ping $result", result > 0)

        // The download address is the upload URL without its trailing "upload".
        val download = DownloadTestTask(uploadUrl.removeSuffix("upload"))
        val downloaded = CountDownLatch(1)
        download.onFinished = { downloaded.countDown() }
        download.start()
        assertTrue(downloaded.await(20, TimeUnit.SECONDS))
        assertTrue(download.getFinalSpeed() > 0)
        assertEquals(1, server.downloads[2])

        val upload = UploadTestTask(uploadUrl)
        val uploaded = CountDownLatch(1)
        upload.onFinished = { uploaded.countDown() }
        upload.start()
        assertTrue(uploaded.await(20, TimeUnit.SECONDS))
        assertTrue(upload.getFinalSpeed() > 0)
        // 4L shl 20 = 4,194,304 bytes (4 MiB) must reach site 2.
        assertEquals(4L shl 20, server.uploaded[2])
    }

    @Test
    fun withoutTheSettingTheLocationStepFails() {
        System.clearProperty(WifiLocationTask.SERVER_URL_PROPERTY)
        assertEquals(false, locate().second)
    }

    @Test
    fun anUnreachableServerGivesNoSpeedAndNoPing() {
        // Port 0 takes a free port, and the socket is closed right away, leaving an address with
        // nothing listening.
        val dead = "127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort }
        val upload = UploadTestTask("http://$dead/speedtest/1/upload")
        val ping = PingTestTask(dead, 2)
        // The count is two, one per task, so both must report back even when the connection fails.
        val done = CountDownLatch(2)
        upload.onFinished = { done.countDown() }
        ping.onResult = { done.countDown() }
        upload.start()
        ping.start()
        assertTrue(done.await(20, TimeUnit.SECONDS))
        // A failed run ends with a speed and ping of 0.0 rather than an exception.
        assertEquals(0.0, upload.getFinalSpeed(), 0.0)
        assertEquals(0.0, ping.getPing(), 0.0)
    }
}
