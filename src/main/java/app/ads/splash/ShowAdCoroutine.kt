package app.ads.splash

import app.ads.AdFlyweight

private fun showAd(adFlyweight: AdFlyweight, splash: SplashActivity) {
    adFlyweight.show(
        splash,
        splash.binding.adLayout,
        splash,
    )
}
