package app.ads.splash

import ads.error.AppError
import ads.listener.AnalyticsReporter as Analytics
import app.ads.AdFlyweight
import app.ads.AdListener
import app.ads.flow.AdLoadListener
import EdddE349dd6.ForegroundTracker as AppLifecycle
import ad.stats.AppendHelper

private class AdLoadHandler(private val splash: SplashActivity) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        Analytics.reportLoadEvent(
            AppendHelper.append(
                splash,
                StringBuilder(),
                "PQhXRVZAXlNUa1dWPl5XU1JnRhNSU1BFEQ==\n",
                "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
            ),
        )

        val activity = AppLifecycle.getInstanceLazy().currentActivity

        if (activity != null) {
            adFlyweight.show(
                activity,
                splash.binding.adLayout,
                object : AdListener {
                    override fun onAdShown() {
                        Analytics.reportShowEvent(
                            AppendHelper.append(
                                splash,
                                StringBuilder(),
                                "PQhXRVZAXlNUa1dWPlFUW1VT\n",
                                "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
                            ),
                        )
                    }

                    override fun onAdClosed() {
                        Analytics.reportAdEvent(
                            AppendHelper.append(
                                splash,
                                StringBuilder(),
                                "PQhXRVZAXlNUa1dWPkFQXUE=\n",
                                "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
                            ),
                        )
                    }

                    override fun onAdError(adError: AppError) {
                        Analytics.reportAdEvent(
                            AppendHelper.append(
                                splash,
                                StringBuilder(),
                                "PQhXRVZAXlNUa1dWPkFQXUFnUwdYXEBEBw==\n",
                                "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
                            )
                        )
                    }

                    override fun onAdReady(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        Analytics.reportReadyEvent(
                            AppendHelper.append(
                                splash,
                                StringBuilder(),
                                "PQhXRVZAXlNUa1dWPlFUXUVd\n",
                                "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
                            ),
                        )
                    }
                })
        }
    }

    override fun onAdFailed() {
        Analytics.reportLoadEvent(
            AppendHelper.append(
                splash,
                StringBuilder(),
                "PQhXRVZAXlNUa1dWPlRZW1pdUQ==\n",
                "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
            ),
        )
    }
}
