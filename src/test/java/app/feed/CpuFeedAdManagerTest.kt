package app.feed

import ad.model.FeedLoadCallback
import ad.stats.AdConfig
import ad.stats.AppContext
import ad.stats.AppInfo
import android.os.Looper
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The Baidu content feed through the Baidu SDK stand-in: pages, load-more, and the 7 s request timeout.
@RunWith(RobolectricTestRunner::class)
class CpuFeedAdManagerTest {
    /**
     * AppContext.appConfig is global state; it is kept here and put back after each test so other
     * tests see their own config.
     */
    private var appConfig: AdConfig? = null
    private val heard = mutableListOf<String>()
    private val callback = object : FeedLoadCallback<IBasicCPUData> {
        override fun onLoaded(items: List<IBasicCPUData>) { heard += items.map { it.title } }
        override fun onError(code: Int, message: String?) { heard += "error $code" }
    }

    private fun useAppKey(key: String) {
        // Only the app key differs from a default config.
        AppContext.appConfig = AdConfig.Builder().apply { appInfo = object : AppInfo() { override fun appKey() = key } }.build()
    }

    @Before
    fun keepConfig() {
        appConfig = AppContext.appConfig
        useAppKey("baidu-app")
    }

    @After
    fun restore() {
        AppContext.appConfig = appConfig
        // A latency left set would make later pages time out.
        System.clearProperty("baidu.cpu.latency.ms")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pagesLoadOneAfterAnother() {
        val manager = CpuFeedAdManager()
        manager.setFeedCallback(callback)
        manager.loadAd2(false)
        // A second request while the first page loads is not sent.
        manager.loadAd2(false)
        // A single idle delivers the one page of 10 stories; the ignored second request adds
        // nothing.
        idle()
        assertEquals(1, manager.getLoadedCount())
        assertEquals(10, heard.size)
        assertEquals("Channel 1022 story 1", heard.first())

        // Page 2 continues the numbering at story 11.
        manager.loadAd2(false)
        idle()
        assertEquals(2, manager.getLoadedCount())
        assertEquals("Channel 1022 story 11", heard[10])
    }

    @Test
    fun itemsLoadedBeforeACallbackAreHandedToIt() {
        val manager = CpuFeedAdManager()
        manager.loadAd2(true)
        idle()
        // Items that arrive before any callback is set are held and handed over when it is set.
        manager.setFeedCallback(callback)
        assertEquals(10, heard.size)
        // With true, the fifth item is an ad.
        assertEquals("Ad", heard[4])
    }

    @Test
    fun aPageSlowerThanSevenSecondsTimesOutAndTheNextRequestAsksForItAgain() {
        // The 8000 ms latency is past the 7 s timeout.
        System.setProperty("baidu.cpu.latency.ms", "8000")
        val manager = CpuFeedAdManager()
        manager.setFeedCallback(callback)
        manager.loadAd2(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6999))
        assertEquals(emptyList<String>(), heard)
        // 8999 ms have passed, so the slow page would have arrived too; only the timeout error
        // (1002) is heard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("error 1002"), heard)
        // A page that timed out is not counted, so the next request asks for page 1 again.
        assertEquals(0, manager.getLoadedCount())

        System.clearProperty("baidu.cpu.latency.ms")
        manager.loadAd2(false)
        idle()
        // Index 0 holds the error, so the retried first page starts at index 1.
        assertEquals("Channel 1022 story 1", heard[1])
    }

    @Test
    fun withoutAnAppKeyEveryPageFails() {
        // With an empty app key every page reports 1001 and none is counted.
        useAppKey("")
        val manager = CpuFeedAdManager()
        manager.setFeedCallback(callback)
        manager.loadAd2(false)
        idle()
        assertEquals(listOf("error 1001"), heard)
        assertEquals(0, manager.getLoadedCount())
    }
}
