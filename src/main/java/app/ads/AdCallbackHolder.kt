package app.ads

import ad.stats.AdEvent
import ads.error.AppError

class AdCallbackHolder {

    var onErrorCallback: ((AppError) -> Unit)? = null
    var onCloseCallback: (() -> Unit)? = null
    var onShowCallback: (() -> Unit)? = null
    var onLoadCallback: ((AdEvent) -> Unit)? = null
    var listenerCallback: ((AdListener) -> Unit)? = null
    fun dispatchListener() {
        listenerCallback?.invoke(createListener())
    }

    fun createListener(): AdListenerAdapter = AdListenerForwarder()

    inner class AdListenerForwarder : AdListenerAdapter() {

        override fun onAdError(adError: AppError) {
            onErrorCallback?.invoke(adError)
        }

        override fun onAdShown() {
            onShowCallback?.invoke()
        }

        override fun onAdClosed() {
            onCloseCallback?.invoke()
        }

        override fun onAdReady(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            val adInfo = AdEvent(uuid, slotId, platformId, adId, price, adActivityTime, requestId)
            onLoadCallback?.invoke(adInfo)
        }

    }
}
