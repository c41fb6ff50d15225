package app.ads

import ads.error.AppError

interface AdListener {
    fun onAdError(adError: AppError)
    fun onAdShown()
    fun onAdClosed()
    fun onAdReady(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    )
}
