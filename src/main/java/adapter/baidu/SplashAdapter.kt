package adapter.baidu

import ad.stats.AppContext
import ads.error.ErrorCode9001
import app.ads.AdListener
import app.ads.AdSlotRequest
import app.ads.AdSplashSource
import logging.Logger
import app.strings.StringDecoder2
import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.b.w.core.detail.GatherEntry

class SplashAdapter(adInfo: AdSlotRequest) : AbstractNetworkAdapter(adInfo), AdSplashSource,
    ATSplashAdListener {
    private var loadReported = false
    private var splashAd: ATSplashAd? = null

    override fun load() {
        super.load()
        if (null == splashAd) {
            splashAd = ATSplashAd(
                AppContext.instance.getConfig().activityGetter?.getCurrentActivity()
                    ?: AppContext.instance.getContext(),
                adInfo.platformAdId,
                this,
                30 * 1000,
                ""
            )
        }

        splashAd!!.apply {
            setAdSourceStatusListener(this@SplashAdapter.statusListener)
            setLocalExtra(
                hashMapOf<String, Any>(
                    StringDecoder2.decode(
                        "CQRAbkRbVEZQ\n",
                        "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
                    ) to if (adInfo.adWidth == 0) {
                        AppContext.instance.getScreenWidth()
                    } else {
                        adInfo.adWidth
                    },
                    StringDecoder2.decode(
                        "CQRAbltXWVVQQA==\n",
                        "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
                    ) to if (adInfo.adHeight == 0) {
                        AppContext.instance.getScreenHeight()
                    } else {
                        adInfo.adHeight
                    },
                )
            )
            loadAd()
        }
    }

    override fun getTopAdEcpm(): Int {
        val info = splashAd?.let {
            it.checkAdStatus()?.aTTopAdInfo
        }
        return calcEcpmValue(info).toInt()
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, showCallback: AdListener?) {
        splashAd?.show(activity, parentView)
    }

    override fun onAdLoaded(isTimeout: Boolean) {
        if (!isTimeout && !loadReported) {
            reportLoadSuccess(
                splashAd?.checkAdStatus()?.aTTopAdInfo,
                GatherEntry.gather(splashAd),
                GatherEntry.getRequestId(splashAd)
            )
            loadReported = true
        }
    }

    override fun onAdLoadTimeout() {
        onLoadFailed(ErrorCode9001())
    }

    override fun onNoAdError(error: AdError) {
        onLoadFailedWithCode(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onAdShow(atAdInfo: ATAdInfo) {
        notifyAdReady(atAdInfo, GatherEntry.getRequestId(splashAd))
    }

    override fun onAdClick(atAdInfo: ATAdInfo) {
        notifyAdFilled(atAdInfo, GatherEntry.getRequestId(splashAd))
        val caches = splashAd?.checkValidAdCaches()
        // No valid cached ads left: drop the instance and load a new one
        if (caches.isNullOrEmpty()) {
            splashAd = null
            load()
        }
        Logger.logger(
            StringDecoder2.decode("AwVmRUFdX0JnQFdV\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n")
        ).log(
            "${
                StringDecoder2.decode(
                    "DQ9tXkNdXnNcd1pbAlkUElVQUAVaZlRaCwJ5B3ZUVlwHEgM=\n",
                    "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
                )
            }${splashAd?.checkValidAdCaches()}"
        )
    }

    override fun onAdDismiss(atAdInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        onRenderDone()
    }
}
