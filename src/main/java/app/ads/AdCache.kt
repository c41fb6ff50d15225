package app.ads

import ad.stats.AppContext
import ad.stats.AppendHelper
import ad.stats.toJsonObject
import ads.error.AppError
import ads.error.ErrorCode7001
import ads.error.ErrorCode7002
import ads.error.ErrorCode7003
import logging.Logger as LogSink
import app.strings.StringDecoder
import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * AdCache — In-memory flyweight cache for ad presenters.
 *
 * ## Flyweight pattern
 * Requests that share the same (platformAdId + size) resolve
 * to the same [AdFlyweight] presenter.
 *
 * ## Expiry
 * Ads older than [EXPIRY_MILLIS] (50 min), and flyweights in states 3 to 6,
 * are evicted. A background scan runs every [CLEANUP_INTERVAL_MILLIS] (30 s).
 */
class AdCache private constructor() {

    companion object {
        const val EXPIRY_MILLIS = 50 * 60 * 1000L
        const val CLEANUP_INTERVAL_MILLIS = 30 * 1000L

        private val TAG: String
            get() = StringDecoder.decode("", "")

        private val instanceLazy = lazy(SYNCHRONIZED) { AdCache() }

        @JvmStatic
        fun getInstance(): AdCache = instanceLazy.value
    }

    private val cache = ConcurrentHashMap<String, AdPresenter?>()

    init {
        val mutex = Mutex()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    delay(CLEANUP_INTERVAL_MILLIS)
                    while (true) {
                        val iterator = cache.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            val ad = entry.value
                            if (evictIfStale(ad)) {
                                iterator.remove()
                            }
                        }
                        delay(CLEANUP_INTERVAL_MILLIS)
                    }
                }
            }
        }
    }

    // ─── Helpers ──────────────────────────────────────────────────────────────

    private fun evictIfStale(adFlyweight: AdPresenter?): Boolean {
        if ((adFlyweight != null && SystemClock.elapsedRealtime() - adFlyweight.loadTime < EXPIRY_MILLIS)
            && (adFlyweight !is AdFlyweight || adFlyweight.formatType !in arrayOf(3, 4, 5, 6))
        ) return false

        if ((adFlyweight != null && SystemClock.elapsedRealtime() - adFlyweight.loadTime >= EXPIRY_MILLIS)
            || (adFlyweight is AdFlyweight && adFlyweight.formatType == 5)
        ) {
            LogSink.logger.tagged(TAG)
                .debug(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + adFlyweight + StringDecoder.decode(
                        "",
                        ""
                    ) + adFlyweight?.formatType
                )
            adFlyweight?.destroy()
        }
        return true
    }

    // ─── Core cache operations ────────────────────────────────────────────────

    fun getOrCreate(adInfo: AdSlotRequest): AdPresenter? {
        val cacheKey = adInfo.platformAdId + "_" + adInfo.adWidth + "_" + adInfo.adHeight

        if (!cache.containsKey(cacheKey)) {
            val adConfigLoader = AdWorkshopRegistry.getAdWorkshop(adInfo.platformInfo?.platformId)

            if (adConfigLoader == null) {
                LogSink.logger.tagged(TAG).warn(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + adInfo.platformInfo?.platformId
                )
                cache[cacheKey] = FailedAd(ErrorCode7001())
            } else {
                if (!adConfigLoader.isDelayedLoaded() || !adConfigLoader.isDelayedLoaded()) {
                    // Load the workshop if it is not loaded yet
                    adConfigLoader.trackAndLoad(AppContext.instance.context)
                }
                LogSink.logger.tagged(TAG).info(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + adConfigLoader::class.simpleName
                )

                val adFlyweight = adConfigLoader.createPresenter(adInfo)
                if (adFlyweight == null) {
                    LogSink.logger.tagged(TAG).warn(
                        StringDecoder.decode(
                            "",
                            ""
                        ) + adInfo.modelId
                    )
                    cache[cacheKey] = FailedAd(ErrorCode7002())
                } else {
                    cache[cacheKey] = adFlyweight
                    LogSink.logger.tagged(TAG).info(
                        StringDecoder.decode(
                            "",
                            ""
                        ) + adFlyweight::class.simpleName + StringDecoder.decode(
                            "",
                            ""
                        ) + adInfo
                    )
                }
            }
        }
        return cache[cacheKey]
    }

    // ─── Query helpers ────────────────────────────────────────────────────────

    fun getEcpm(platformAdId: String?, adWidth: Int, adHeight: Int): Int? {
        val adFlyweight = cache[platformAdId + "_" + adWidth + "_" + adHeight] as? AdFlyweight
        return adFlyweight?.price
    }

    fun isLoaded(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        return (cache[platformAdId + "_" + adWidth + "_" + adHeight]?.formatType) == 2
    }

    fun isLoading(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        return (cache[platformAdId + "_" + adWidth + "_" + adHeight]?.formatType) == 1
    }

    // ─── Public API ───────────────────────────────────────────────────────────

    /**
     * Creates or reuses a presenter for [adTrackData] and stores it in the cache.
     * [flyweightCallback] receives the presenter once it is ready, or a failed one.
     */
    fun fetchAd(
        adTrackData: AdPlacement,
        flyweightCallback: AdLoadListener?,
        adWidth: Int, adHeight: Int,
        extra: Map<String, String>?,
    ): AdPresenter? {
        val slotRequest = AdSlotRequest(
            adTrackData.slotId,
            adTrackData.platformInfo,
            adTrackData.platformAdId,
            adTrackData.modelId?.toInt(),
            extra.toJsonObject().toString(),
            adWidth,
            adHeight
        )
        val presenter = getOrCreate(slotRequest)
        when {
            presenter == null -> flyweightCallback?.onAdLoaded(FailedAd(ErrorCode7003()))
            presenter is AdFlyweight -> {
                presenter.addLoadCallback(object : AdDismissListener {
                    override fun onFailed(adError: AppError) {
                        flyweightCallback?.onAdLoaded(FailedAd(adError))
                    }

                    override fun onDismissed() {
                        flyweightCallback?.onAdLoaded(presenter)
                    }
                })
                presenter.prepare()
            }

            else -> flyweightCallback?.onAdLoaded(presenter)
        }
        if (presenter != null) cache[adTrackData.platformAdId + "_" + adWidth + "_" + adHeight] = presenter
        return presenter
    }

    /**
     * Load or reuse a flyweight for the given placement. The [adFlyweightCallback]
     * is notified when the ad is ready (or if it fails).
     */
    fun loadAd(
        adTrackData: AdPlacement,
        adFlyweightCallback: AdLoadListener,
        adWidth: Int,
        adHeight: Int,
        extra: Map<String, String>?,
    ) {
        val key = adTrackData.platformAdId + "_" + adWidth + "_" + adHeight

        if (evictIfStale(cache[key])) {
            cache.remove(key)
        }

        val adFlyweight = cache[key]
        when {
            adFlyweight == null -> {
                LogSink.logger.tagged(TAG).info(
                    AppendHelper.buildMessage(
                        "",
                        "",
                        StringBuilder(),
                        key
                    )
                )
                fetchAd(adTrackData, adFlyweightCallback, adWidth, adHeight, extra)
            }

            adFlyweight is AdFlyweight -> {
                LogSink.logger.tagged(TAG).info(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + key + StringDecoder.decode(
                        "",
                        ""
                    ) + adFlyweight.formatType
                )
                when (adFlyweight.formatType) {
                    0 -> {
                        adFlyweight.addLoadCallback(object : AdDismissListener {
                            override fun onFailed(adError: AppError) {
                                adFlyweightCallback.onAdLoaded(FailedAd(adError))
                            }

                            override fun onDismissed() {
                                adFlyweightCallback.onAdLoaded(adFlyweight)
                            }
                        })
                        adFlyweight.prepare()
                    }

                    1 -> {
                        adFlyweight.addLoadCallback(object : AdDismissListener {
                            override fun onFailed(adError: AppError) {
                                adFlyweightCallback.onAdLoaded(FailedAd(adError))
                            }

                            override fun onDismissed() {
                                adFlyweightCallback.onAdLoaded(adFlyweight)
                            }
                        })
                    }

                    2 -> adFlyweightCallback.onAdLoaded(adFlyweight)

                    3, 4 -> {
                        this.cache.remove(key)
                        this.fetchAd(adTrackData, adFlyweightCallback, adWidth, adHeight, extra)
                    }

                    5, 6 -> {
                        this.cache.remove(key)
                        this.fetchAd(adTrackData, adFlyweightCallback, adWidth, adHeight, extra)
                    }

                    else -> Unit
                }
            }

            else -> {
                LogSink.logger.tagged(TAG).warn(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + key + StringDecoder.decode(
                        "",
                        ""
                    ) + adFlyweight
                )
                adFlyweightCallback.onAdLoaded(adFlyweight)
            }
        }
    }

}
