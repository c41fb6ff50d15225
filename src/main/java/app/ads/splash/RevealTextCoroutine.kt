package app.ads.splash

import app.file.ViewUtils
import app.strings.StringDecoder2
import kotlinx.coroutines.delay

private suspend fun revealText(splash: SplashActivity) {
    delay(500L)

    ViewUtils.hideView(splash.binding.loadingBar)
    ViewUtils.showView(splash.binding.contentView)

    splash.binding.titleText.text = getPromoItems().firstOrNull { it.id == splash.selectedOptionId() }?.successText
    splash.binding.bannerContainer.setPlacement(
        StringDecoder2.decode("", "")
    )
    splash.binding.bannerContainer.setAdUnit(
        StringDecoder2.decode("", "")
    )
    splash.binding.bannerContainer.startReveal()
}
