package app.ads.flow

import ads.error.AppError
import app.ads.AdPresenter

/**
 * What a screen hears about one slot: the load result (from AdManager) and, when it passes the
 * same object to AdPresenter.show, the show callbacks. Every method has an empty default.
 */
interface AdLoadListener : AdListener, app.ads.AdListener {
    /**
     * The defaults let a screen override only the results it needs. onAdFailed carries no reason,
     * while onAdError carries one.
     */
    override fun onAdLoaded(adFlyweight: AdPresenter) {}

    override fun onAdFailed() {}

    override fun onAdError(adError: AppError) {}

    override fun onAdShown() {}

    override fun onAdClosed() {}

    override fun onAdReady(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {}
}
