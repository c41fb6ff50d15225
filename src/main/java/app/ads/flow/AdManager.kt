package app.ads.flow

import ads.AdConfig
import ads.slot.LoadCallback
import android.os.Handler
import android.os.Looper
import app.ads.AdCache
import app.ads.AdFlyweight
import app.ads.AdLoadListener as PresenterCallback
import app.ads.AdPlacement
import app.ads.AdPresenter
import app.ads.config.AdConfig as WaterfallEntry
import app.ads.config.AdConfig2
import app.ads.config.AdSlot2
import app.platform.PlatformRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * The slot manager: a screen asks for a slot id; the manager finds the slot in the ad strategy,
 * loads its waterfall through AdCache and hands back the best ad, or onAdFailed.
 *
 * A slot is served in rounds: first its bidding entries together with the dearest group of its
 * price entries (parallelSize at a time), then the next price groups, then the bottom entries one
 * by one. A round ends when every entry answered or its time (biddingTime / parallelTime, ms) ran
 * out; of the loaded ads the one with the highest eCPM wins (the platform's own eCPM when it
 * reported one, else the configured price). globalTime (ms) bounds the whole load.
 */
class AdManager private constructor() {

    /**
     * All load state is changed on the main thread. SDK answers post here before touching a
     * round's counters.
     */
    private val handler = Handler(Looper.getMainLooper())

    internal val strategyLoader by lazy { ads.slot.AdLoader() }

    /**
     * Nothing loads until strategyLoader hands the strategy to this callback.
     */
    fun loadAd(slotId: Int, width: Int = 0, height: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) {
        strategyLoader.addCallback(object : LoadCallback {
            override fun onLoaded(adReq: AdConfig2?) {
                // Posted to the main looper so SlotLoad runs on the same thread as its timers and
                // answers.
                handler.post { SlotLoad(findSlot(adReq, slotId), width, height, listener, scope).start() }
            }
        })
    }

    /** Ads a preload (a load with no listener) loaded and nobody took yet, by slot id. */
    private val preloaded = HashMap<Int, AdPresenter>()

    /** The ad a preload of the slot loaded, handed over once; null while none is ready. */
    fun getAd(slotId: Int): AdPresenter? = preloaded.remove(slotId)

    /**
     * Width and height play no part here. Only whether ads are on and whether the loaded strategy
     * has the slot enabled decide.
     */
    fun isAvailable(slotId: Int, width: Int, height: Int): Boolean =
        AdConfig.isEnabled() && strategyLoader.adRequest?.let { findSlot(it, slotId) } != null

    /**
     * Only the first entry with this id and enable == 1 is taken.
     */
    private fun findSlot(config: AdConfig2?, slotId: Int): AdSlot2? =
        config?.adList?.firstOrNull { it?.slotId == slotId && it.enable == 1 }

    private inner class SlotLoad(
        val slot: AdSlot2?, val width: Int, val height: Int,
        val listener: AdListener?, val scope: CoroutineScope?
    ) {
        /**
         * Each round holds its entries and its time in ms; a time of 0 means the round waits for
         * every answer.
         */
        private val rounds = ArrayList<Pair<List<WaterfallEntry>, Int>>()
        private var round = 0
        private var finished = false

        fun start() {
            // A missing or disabled slot, or ads switched off, ends at once with no ad.
            if (slot == null || !AdConfig.isEnabled()) return finish(null)
            val priced = slot.priceAD
            // Example: price entries at 30, 20, 10 and 5 with parallelSize 2 give groups [30, 20]
            // and [10, 5]. A parallelSize of 0 or below counts as 1.
            val groups = priced?.waterfall.orEmpty().filter { it.enable == 1 }
                .sortedByDescending { it.price }.chunked(max(1, priced?.parallelSize ?: 1))
            val bidding = slot.biddingAD?.waterfall.orEmpty().filter { it.enable == 1 }
            if (bidding.isNotEmpty() || groups.isNotEmpty()) {
                // Bidding entries join the first price group. That round uses biddingTime when
                // bidding entries exist, else parallelTime.
                rounds.add(Pair(bidding + groups.firstOrNull().orEmpty(),
                    if (bidding.isNotEmpty()) slot.biddingAD!!.biddingTime else priced!!.parallelTime))
            }
            groups.drop(1).forEach { rounds.add(Pair(it, priced!!.parallelTime)) }
            // Each bottom entry is a round of its own with time 0, so it waits for its answer.
            slot.bottomAD?.waterfall.orEmpty().filter { it.enable == 1 }.forEach { rounds.add(Pair(listOf(it), 0)) }
            // A globalTime of 0 or below sets no overall limit. When the limit fires, the load
            // ends with no ad, even if the current round already holds a loaded one.
            if (slot.globalTime > 0) handler.postDelayed({ finish(null) }, slot.globalTime.toLong())
            nextRound()
        }

        private fun nextRound() {
            if (finished) return
            // Running out of rounds means nothing loaded.
            if (round >= rounds.size) return finish(null)
            val (entries, time) = rounds[round++]
            val loaded = ArrayList<Pair<AdPresenter, Int>>()
            var answered = 0
            var closed = false
            // closed keeps the timer and the last answer from both ending the same round. The
            // highest-priced loaded ad wins; an empty round moves on to the next.
            val endRound = {
                if (!closed) {
                    closed = true
                    val best = loaded.maxByOrNull { it.second }
                    if (best != null) finish(best.first) else nextRound()
                }
            }
            entries.forEach { entry ->
                val placement = AdPlacement(slot!!.slotId, PlatformRegistry.getPlatform(entry.platformId), entry.adId, entry.model)
                AdCache.getInstance().loadAd(placement, object : PresenterCallback {
                    override fun onAdLoaded(adPresenter: AdPresenter?) {
                        handler.post {
                            answered++
                            if (adPresenter is AdFlyweight && adPresenter.formatType == 2) {
                                loaded.add(Pair(adPresenter, adPresenter.getTopAdEcpm().takeIf { it > 0 } ?: entry.price))
                            }
                            // Answers that arrive after the round closed change nothing, since
                            // endRound has already run.
                            if (answered == entries.size) endRound()
                        }
                    }
                }, width, height, entry.extra)
            }
            // With time 0 no timer is set. An entry that never answers then holds the load until
            // globalTime, or indefinitely when there is none.
            if (time > 0) handler.postDelayed({ endRound() }, time.toLong())
        }

        private fun finish(presenter: AdPresenter?) {
            // A second finish, from globalTime or a late round, is ignored.
            if (finished) return
            finished = true
            // Without a listener, a loaded ad is kept for getAd and replaces any earlier one of
            // the slot. A failed preload keeps nothing.
            val listener = listener ?: return run { if (presenter != null) preloaded[slot!!.slotId] = presenter }
            val deliver = { if (presenter != null) listener.onAdLoaded(presenter) else listener.onAdFailed() }
            // With a scope, the result is delivered on the main dispatcher inside that scope, and
            // a cancelled scope delivers nothing.
            if (scope != null) scope.launch(Dispatchers.Main) { deliver() } else deliver()
        }
    }

    // The names the screens call; each is loadAd, preload or isAvailable.

    fun load(slotId: Int, width: Int = 0, height: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) =
        loadAd(slotId, width, height, listener, scope)

    fun showAd(slotId: Int, width: Int = 0, height: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) =
        loadAd(slotId, width, height, listener, scope)

    fun show(slotId: Int, width: Int = 0, height: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) =
        loadAd(slotId, width, height, listener, scope)

    fun finishReward(slotId: Int, width: Int = 0, height: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) =
        loadAd(slotId, width, height, listener, scope)

    fun loadWithSize(slotId: Int, width: Int = 0, height: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) =
        loadAd(slotId, width, height, listener, scope)

    fun requestAd(slotId: Int, width: Int = 0, height: Int = 0, onResult: AdListener? = null, scope: CoroutineScope? = null) =
        loadAd(slotId, width, height, onResult, scope)

    /**
     * loadSlot passes scene as the height.
     */
    fun loadSlot(slotId: Int, width: Int = 0, scene: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) =
        loadAd(slotId, width, scene, listener, scope)

    fun preload(slotId: Int, width: Int = 0, height: Int = 0) = loadAd(slotId, width, height)

    fun preloadAd(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun preloadReward(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun prefetch(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun loadAdQuietly(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun playAd(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun reload(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun refresh(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    /**
     * Despite their names, this and the methods below only start a preload of the slot.
     */
    fun release(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun request(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun showBanner(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun showTask(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun setTitle(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun setSize(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun setAdSize(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun logSlotEvent(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun reportAdEvent(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun reportError(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun canShow(slotId: Int, width: Int, height: Int) = isAvailable(slotId, width, height)

    fun canReward(slotId: Int, width: Int, height: Int) = isAvailable(slotId, width, height)

    /** The same manager under the names the screens reach it by. */
    object AdSlotType {
        // Every accessor returns the one shared manager.
        val instance: AdManager get() = AdManager.instance
        fun primary() = instance
        fun reward() = instance
        fun splash() = instance
        fun value() = instance
        fun slot() = instance
        fun defaultSlot() = instance
    }

    /**
     * There is one shared instance, since the constructor is private.
     */
    companion object {
        @JvmField
        val instance = AdManager()

        @JvmStatic
        fun getInstance() = instance

        fun instance() = instance

        fun getManager() = instance

        fun current() = instance

        fun get() = instance
    }
}
