package ads.slot

import app.ads.config.AdConfig2
import logging.Logger as AdLogging
import ad.stats.StrategyManager
import app.strings.StringDecoder
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handles loading of ad strategies from a configuration provider.
 * Provides mechanisms to load and manage callbacks for strategy availability.
 */
internal class AdLoader {
    /**
     * Creation time (elapsed realtime) of this loader.
     */
    val createdTime: Long
    var state = STATE_IDLE
    private val callbacks: MutableList<LoadCallback>
    var adRequest: AdConfig2? = null
    private val lock = Any()

    /**
     * Initializes and starts asynchronous loading of ad strategies.
     */
    init {
        this.callbacks = ArrayList<LoadCallback>()
        this.createdTime = SystemClock.elapsedRealtime()
        GlobalScope.launch(Dispatchers.IO) {
            val logger = AdLogging
            logger.withTag(StringDecoder.decode("", ""))
                .log(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            val now = SystemClock.elapsedRealtime()
            val request = StrategyManager.Companion.getInstance().loadConfig()
            synchronized(lock) {
                this@AdLoader.adRequest = request
                if (this@AdLoader.adRequest != null) {
                    logger.withTag(StringDecoder.decode("", ""))
                        .log(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                                    + (SystemClock.elapsedRealtime() - now) + StringDecoder.decode(
                                "",
                                ""
                            ) + this@AdLoader.adRequest
                        )
                    state = STATE_LOADED
                } else {
                    logger.withTag(StringDecoder.decode("", ""))
                        .log(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                                    + (SystemClock.elapsedRealtime() - now) + StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    state = STATE_FAILED
                }
                for (cb in callbacks) {
                    cb.onLoaded(this@AdLoader.adRequest)
                }
                callbacks.clear()
            }
        }
    }

    /**
     * Adds a callback to be notified when the strategies are loaded.
     * Notifies the callback immediately if already loaded.
     * @param slotStrategyCallback The callback to add.
     */
    public fun addCallback(slotStrategyCallback: LoadCallback) {
        synchronized(lock) {
            if (state == STATE_IDLE) {
                callbacks.add(slotStrategyCallback)
            } else {
                slotStrategyCallback.onLoaded(adRequest)
            }
        }
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADED = 1
        const val STATE_FAILED = 2
        const val ERROR_UNKNOWN = 9999
    }
}
