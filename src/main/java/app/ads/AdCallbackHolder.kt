package app.ads

import ad.stats.AdEvent as AdInfo
import ads.error.AppError as AdError2

class AdCallbackHolder {

    var onErrorCallback: ((AdError2) -> Unit)? = null
    var onCloseCallback: (() -> Unit)? = null
    var onShowCallback: (() -> Unit)? = null
    var onLoadCallback: ((AdInfo) -> Unit)? = null
    var listenerCallback: ((AdListener) -> Unit)? = null
    fun dispatchListener() {
        listenerCallback?.invoke(createListener())
    }

    fun createListener(): AdListenerAdapter = AdListenerForwarder()

    inner class AdListenerForwarder : AdListenerAdapter() {

        override fun onAdError(adError: AdError2) {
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
            val adInfo = AdInfo(uuid, slotId, platformId, adId, price, adActivityTime, requestId)
            onLoadCallback?.invoke(adInfo)
        }

    }
}
