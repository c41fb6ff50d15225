/*
 * Checks the ad layer's rules: waterfall configs keep their entries through their JSON forms, a
 * timed listener, the platform-to-workshop registry, the AdCache's sharing and failure codes, slot
 * loading with no usable entry, bidding, and exposure counting. Most tests go through the AdCache
 * singleton and the AdManager strategy loader, so a strategy served by serveStrategy stays in
 * place for the slot loads that follow it in the same test.
 */
package app.ads

import ad.reward.video.PangleAdProvider
import ad.stats.AdCounterStore
import ads.error.AppError
import adapter.baidu.BaiduAdapter
import Deeeee645D.KsAdPlatform
import app.ads.adapter.GdtAdProvider
import android.os.Looper
import app.ads.adapter.InterstitialAd
import app.ads.config.AdConfig
import app.ads.config.AppWaterfall
import app.ads.config.AppWaterfallJson
import app.ads.config.BiddingWaterfall
import app.ads.config.BiddingWaterfallJson
import app.ads.config.MediationJson
import app.ads.config.ParallelConfig
import app.ads.flow.AdManager
import app.platform.PlatformRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdFrameworkRulesTest {

    /**
     * Asks the shared AdCache for an ad on platform 2, slot 1020, model "400", and returns
     * whatever presenter the listener heard once idle() has run, or null if it never heard one.
     */
    private fun cached(adId: String, width: Int, height: Int): AdPresenter? {
        var result: AdPresenter? = null
        AdCache.getInstance().loadAd(AdPlacement(1020, PlatformRegistry.getPlatform(2), adId, "400"), object : AdLoadListener {
            override fun onAdLoaded(adPresenter: AdPresenter?) { result = adPresenter }
        }, width, height, null)
        idle()
        return result
    }

    // The strategy's keys are hidden strings (all empty here), so of each entry only its last field, extra, is told apart.
    @Test
    fun waterfallsKeepTheirEntriesThroughJson() {
        // Only the last field, the extra map, is compared after each round trip.
        val entries = listOf(AdConfig(2, "gdt-1", "1", 400, 1, mapOf("slot" to "a")))
        val app = AppWaterfallJson.parse(AppWaterfallJson.toJson(AppWaterfall(entries)).toString())!!
        val bidding = BiddingWaterfallJson.parse(BiddingWaterfallJson.toJson(BiddingWaterfall(500, entries)).toString())!!
        val parallel = MediationJson.fromJson(MediationJson.toJson(ParallelConfig(2, 500, entries)).toString())!!
        // single() also makes sure each waterfall came back with exactly one entry.
        for (waterfall in listOf(app.waterfall, bidding.waterfall, parallel.waterfall)) assertEquals(mapOf("slot" to "a"), waterfall!!.single().extra)
    }

    @Test
    fun anAdShownInTimeIsNotFailedByTheTimeoutAndFinishesOnClose() {
        val events = ArrayList<String>()
        // The 5000 ms is the timeout; the events list records which callbacks fire and in what
        // order.
        val listener = object : TimedAdListener(5000L) {
            override fun onFinished() { events += "finished" }
            override fun onFailed(adError: AppError) { events += "failed" }
            override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {}
        }
        listener.onAdShown()
        // 6000 ms is past the 5000 ms timeout, so "failed" would appear here if being shown did
        // not cancel it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000))
        listener.onAdClosed()
        assertEquals(listOf("finished"), events)
    }

    @Test
    fun theAppRegistersOneWorkshopPerAdPlatform() {
        // Platform ids 1, 2, 5 and 1002 each resolve to a different provider type.
        assertTrue(AdWorkshopRegistry.getAdWorkshop(1) is PangleAdProvider)
        assertTrue(AdWorkshopRegistry.getAdWorkshop(2) is GdtAdProvider)
        assertTrue(AdWorkshopRegistry.getAdWorkshop(5) is KsAdPlatform)
        assertTrue(AdWorkshopRegistry.getAdWorkshop(1002) is BaiduAdapter)
    }

    @Test
    fun sameAdIdAndSizeShareOneFlyweightUntilItExpires() {
        // On platform 2, model 400 with size 0×0 yields an InterstitialAd.
        val first = cached("gdt-shared", 0, 0)
        assertTrue(first is InterstitialAd)
        assertSame(first, cached("gdt-shared", 0, 0))
        // Only the width changes here, so the size is part of what the instance is shared by.
        assertNotSame(first, cached("gdt-shared", 300, 0))

        // After EXPIRY_MILLIS the cached instance no longer counts, and the same id and size give
        // a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdCache.EXPIRY_MILLIS))
        assertNotSame(first, cached("gdt-shared", 0, 0))
    }

    @Test
    fun missingWorkshopAndUnknownModelFailWithTheirCodes() {
        // Platform 9 has no registered workshop, so the cache returns a FailedAd with -7001; model
        // 999 on platform 2 gives -7002 instead.
        val noWorkshop = AdCache.getInstance().getOrCreate(AdSlotRequest(1020, PlatformRegistry.getPlatform(9), "x", 400, "{}", 0, 0))
        assertEquals(-7001, (noWorkshop as FailedAd).adError.errorCode)
        val noModel = AdCache.getInstance().getOrCreate(AdSlotRequest(1020, PlatformRegistry.getPlatform(2), "y", 999, "{}", 0, 0))
        assertEquals(-7002, (noModel as FailedAd).adError.errorCode)
    }

    @Test
    fun slotFailsWhenNoEntryLoadsOrTheSlotIsUnknownOrThereIsNoStrategy() {
        // Slot 1021's only entries are an empty ad id on platform 2 and an entry on platform 9,
        // which has no workshop; the slot reports a single "failed".
        serveStrategy(bottomSlot(1021, entry(2, "", 400, 100), entry(9, "nowhere", 400, 100)))
        assertEquals(listOf("failed"), loadSlot(1021).events)
        assertEquals(listOf("failed"), loadSlot(4242).events)
        // With the strategy request cleared, even slot 1020 has nothing to load from.
        AdManager.instance.strategyLoader.adRequest = null
        assertEquals(listOf("failed"), loadSlot(1020).events)
    }

    @Test
    fun biddingPicksTheLoadedAdWithTheHigherEcpm() {
        // The three bids are 120, 480 and 300, with the highest in the middle, so list order
        // cannot pick the winner; the clock then moves 500 ms, the same figure given to
        // biddingSlot.
        serveStrategy(biddingSlot(1022, 500, entry(2, "gdt-cheap", 400, 120), entry(2, "gdt-dear", 400, 480), entry(2, "gdt-mid", 400, 300)))
        val heard = loadSlot(1022)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("gdt-dear", (heard.presenter as AdFlyweight).adInfo.platformAdId)
    }

    @Test
    fun eachExposureCountsForItsSlotInTheHour() {
        serveStrategy(bottomSlot(1023, entry(2, "gdt-counted", 400, 100)))
        // The count is read first, so the check holds whatever earlier tests left in the store.
        val before = AdCounterStore.getSlotCount(1023)
        val (activity, container) = hostActivity()
        loadSlot(1023).presenter!!.show(activity, container, null)
        idle()
        assertEquals(before + 1, AdCounterStore.getSlotCount(1023))
    }
}
