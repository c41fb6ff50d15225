package app.ads.flow

import app.ads.AdPresenter

interface AdListener {
    fun onAdLoaded(adFlyweight: AdPresenter)
    fun onAdFailed()
}
