package app.ads.adapter

import ad.stats.AppContext
import android.app.Activity
import android.view.ViewGroup
import app.ads.AdFlyweight
import app.ads.AdListener
import app.ads.AdSlotRequest
import app.ads.SplashAdMarker
import app.ads.config.SplashConfig
import app.ads.config.SplashConfigLookup
import app.strings.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

class GdtSplashAdapter(adInfo: AdSlotRequest) : AbstractAdAdapter(adInfo),
    SplashAdMarker, SplashADListener {

    @JvmField
    var splashAd: SplashAD? = null

    @JvmField
    val splashConfig: SplashConfig? = SplashConfigLookup.lookup(adInfo.extra)

    init {
        splashAd = SplashAD(
            AppContext.instance.context,
            adInfo.platformAdId,
            this,
            splashConfig?.timeout ?: 5000
        )
    }

    override fun prepare() {
        super.prepare()
        // Only fetches. The ad is attached to parentView later, in showInActivity.
        splashAd?.fetchAdOnly()
    }

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdListener?
    ) {
        splashAd?.showAd(parentView)
    }

    override fun destroy() {
        super.destroy()
        splashAd = null
    }

    override fun onADClicked() {
        if (splashAd != null) {
            AdFlyweight.reportClick(this)
        }
    }

    override fun onADDismissed() {
        onRenderDone()
    }

    override fun onADExposure() {

    }

    override fun onADLoaded(loadTime: Long) {
        AdFlyweight.reportSuccess(
            this, StringDecoder.decode("", "")
        )
        GatherEntry.gather(splashAd)
    }

    override fun onADPresent() {
        if (splashAd != null) {
            AdFlyweight.reportExpose(this)
        }
    }

    /**
     * The countdown reaching zero ends the render just as dismissal does. Either callback can end
     * it.
     */
    override fun onADTick(remainingMillis: Long) {
        if (remainingMillis == 0L) {
            onRenderDone()
        }
    }

    override fun onNoAD(error: AdError?) {
        // In state 3 the failure is reported as a render failure, otherwise as a load failure
        if (state == 3) {
            onRenderFailedWithCode(error?.errorCode, error?.errorMsg)
        } else {
            onLoadFailedWithCode(error?.errorCode, error?.errorMsg)
        }
    }
}
