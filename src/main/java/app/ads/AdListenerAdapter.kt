package app.ads

import ads.error.AppError

open class AdListenerAdapter : AdListener {
    override fun onAdError(adError: AppError) = Unit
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
