package app.ads

import ad.stats.StrategyManager
import ads.slot.AdLoader as StrategyLoader
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.config.AdConfig
import app.ads.config.AdConfig2
import app.ads.config.AdSlot2
import app.ads.config.AppWaterfall
import app.ads.config.BiddingWaterfall
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The ad strategy's JSON keys are hidden strings, so the tests hand StrategyManager (platform app
// ids) and AdManager's strategy loader (slots) the parsed strategy itself.
fun serveStrategy(vararg slots: AdSlot2) {
    // Platform app ids keyed by platform id, matching the four registered workshops.
    val strategy = AdConfig2(mapOf(1 to "pangle-app", 2 to "gdt-app", 5 to "ks-app", 1002 to "at-app"), null, slots.toList())
    // presetConfig is private, so reflection sets it.
    StrategyManager::class.java.getDeclaredField("presetConfig").apply { isAccessible = true }
        .set(StrategyManager.getInstance(), strategy)
    val loader = AdManager.instance.strategyLoader
    // Wait until the loader has left STATE_IDLE, so the strategy set below comes after its start;
    // the loop has no time limit.
    while (loader.state == StrategyLoader.STATE_IDLE) Thread.sleep(5)
    loader.adRequest = strategy
}

/**
 * The model is stored as a string; the last two values are the same for every test.
 */
fun entry(platformId: Int, adId: String, model: Int, price: Int) = AdConfig(platformId, adId, model.toString(), price, 1, null)

/**
 * A slot with only a waterfall, no bidding.
 */
fun bottomSlot(slotId: Int, vararg entries: AdConfig) = AdSlot2(slotId, "", 1, 0, null, null, AppWaterfall(entries.toList()))

/**
 * A slot with only bidding, no waterfall.
 */
fun biddingSlot(slotId: Int, biddingTime: Int, vararg entries: AdConfig) =
    AdSlot2(slotId, "", 1, 0, BiddingWaterfall(biddingTime, entries.toList()), null, null)

/**
 * Runs only tasks already due; delayed ones need idleFor.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A started activity whose content is one empty container. */
fun hostActivity(): Pair<Activity, FrameLayout> {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val container = FrameLayout(activity)
    activity.setContentView(container)
    return Pair(activity, container)
}

/** What one slot's listener heard, in order. */
class Heard : AdLoadListener {
    val events = ArrayList<String>()
    var presenter: AdPresenter? = null

    /**
     * Keeps the loaded presenter so the test can show it.
     */
    override fun onAdLoaded(adFlyweight: AdPresenter) { presenter = adFlyweight; events.add("loaded") }
    override fun onAdFailed() { events.add("failed") }
    override fun onAdShown() { events.add("shown") }
    override fun onAdClosed() { events.add("closed") }
    override fun onAdError(adError: ads.error.AppError) { events.add("error ${adError.errorCode}") }
    override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        events.add("ready $slotId $platformId $adId")
    }
}

fun loadSlot(slotId: Int, width: Int = 0, height: Int = 0): Heard {
    val heard = Heard()
    AdManager.instance.loadAd(slotId, width, height, heard)
    idle()
    return heard
}

/** The placeholder's view with this text under [root], if it is there. */
fun findText(root: View, text: String): TextView? = when {
    root is TextView && root.text.toString() == text -> root
    // Depth-first; the first match in child order wins.
    root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { findText(root.getChildAt(it), text) }.firstOrNull()
    else -> null
}
