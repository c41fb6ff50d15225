/*
 * Keeps one process-wide listener and relays ad events to it; every relay does nothing while the
 * listener is null.
 */
package ads.manager

import ads.error.AppError
import app.ads.AdListener

object AdManager {

    /**
     * Reads and writes lock on AdManager, yet each relay calls the listener after that lock is
     * released.
     */
    @set:Synchronized
    @get:Synchronized
    var callback: AdListener? = null

    @Synchronized
    fun clearCallback() {
        callback = null
    }

    fun notifyAdShown() {
        callback?.onAdShown()
    }

    fun reportAdInfo(
        uuid: String, slotId: Int, platformId: Int, adId: String,
        price: Long, adActivityTime: Long, requestId: String
    ) {
        callback?.onAdReady(uuid, slotId, platformId, adId, price, adActivityTime, requestId)
    }

    fun notifyAdClosed() {
        callback?.onAdClosed()
    }

    fun notifyAdError(adError: AppError) {
        callback?.onAdError(adError)
    }

}
