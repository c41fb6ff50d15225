package app.ads

internal interface AdLoadListener {
    fun onAdLoaded(adPresenter: AdPresenter?)
}
