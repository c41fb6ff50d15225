package app.ads

interface AdLoadListener {
    fun onAdLoaded(adPresenter: AdPresenter?)
}
