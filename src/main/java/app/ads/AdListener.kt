package app.ads

import ads.error.AppError as AdError2

interface AdListener {
    fun onAdError(adError: AdError2)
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
