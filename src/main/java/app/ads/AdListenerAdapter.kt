package app.ads

import ads.error.AppError as AdError2

open class AdListenerAdapter : AdListener {
    override fun onAdError(adError: AdError2) = Unit
    override fun onAdShown() = Unit
    override fun onAdClosed() = Unit
    override fun onAdReady(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) = Unit
}
