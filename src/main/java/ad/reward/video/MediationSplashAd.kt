package ad.reward.video

import ad.stats.AppContext
import ad.stats.parseDoubleOrZero
import app.ads.AdFlyweight
import app.ads.AdListener
import app.ads.AdSlotRequest
import app.ads.MediationAd
import logging.Logger
import app.strings.StringDecoder2
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.text.DecimalFormat
import ad.stats.AppendHelper as MessageFormatter

class MediationSplashAd(adInfo: AdSlotRequest) : BaseAdapter(adInfo), MediationAd, TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {

    @JvmField
    var splashAd: CSJSplashAd? = null
    @JvmField
    var splashView: View? = null

    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdListener?) {
        splashAd?.setSplashAdListener(this)
        // 先把之前保留的开屏视图从其父视图中移除
        if (splashView != null) (splashView?.parent as ViewGroup?)?.removeView(splashView)
        val splashView = splashAd?.splashView
        val parent = splashAd?.splashView?.parent
        if (parent != parentView) {
            if (splashView != null) {
                if (parent is ViewGroup) {
                    parent.removeView(splashView)
                }
                parentView.addView(splashView)
            }
        }
    }

    override fun buildAdSlot(): AdSlot {
        val width = adInfo.adWidth.takeIf { it != 0 } ?: AppContext.instance.getScreenWidth()
        val height = adInfo.adHeight.takeIf { it != 0 } ?: AppContext.instance.getScreenHeight()
        return AdSlot.Builder()
            .setCodeId(adInfo.platformAdId)
            .setImageAcceptedSize(width, height)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject(StringDecoder2.decode("", ""), true)
                    .setBidNotify(true)
                    .build()
            )
            .build()
    }

    override fun loadAd() {
        adNative.loadSplashAd(buildAdSlot(), this, 3000 * 10)
    }

    override fun destroy() {
        super.destroy()
        splashAd?.mediationManager?.destroy()
        splashAd = null
    }

    /* 广告被点击 */
    override fun onSplashAdClick(splashAd1: CSJSplashAd?) {
        splashAd?.apply {
            val sdkId = mediationManager?.showEcpm?.sdkName.toSdkId()
            val slotId = mediationManager?.showEcpm?.slotId
            val fmt = DecimalFormat(StringDecoder2.decode("", ""))
            val ecpm = (mediationManager?.showEcpm?.ecpm)?.parseDoubleOrZero() ?: 0.0
            AdFlyweight.reportClick(this@MediationSplashAd, sdkId, slotId, fmt.format(ecpm * 100))
        }
        if (AppContext.instance.getConfig().repeatShowSplash) loadAd()
    }

    /* 广告关闭 */
    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        onRenderDone()
    }

    /* 广告展示 */
    override fun onSplashAdShow(ad: CSJSplashAd?) {
        Log.d(StringDecoder2.decode("", ""), StringDecoder2.decode("", "") + ad?.mediationManager?.showEcpm?.ecpm)
        splashAd?.apply {
            val sdkId = mediationManager?.showEcpm?.sdkName.toSdkId()
            val slotId = mediationManager?.showEcpm?.slotId
            val fmt = DecimalFormat(StringDecoder2.decode("", ""))
            val ecpm = (mediationManager?.showEcpm?.ecpm)?.parseDoubleOrZero() ?: 0.0
            AdFlyweight.reportShow(this@MediationSplashAd, sdkId, slotId, fmt.format(ecpm * 100))
        }
        reportEcpm(ad?.mediationManager?.showEcpm)
    }

    override fun onSplashLoadFail(error: CSJAdError) {
        if (splashAd == null) onAdError(error.code, error.msg)
    }

    override fun onSplashLoadSuccess(splashAd: CSJSplashAd?) {
        if (this.splashAd == null) {
            this.splashAd = splashAd
            reportGather(GatherEntry.gatherTTValue(splashAd), GatherEntry.gather(splashAd), null, this.splashAd?.mediationManager)
        } else {
            this.splashView = this.splashAd?.splashView
            this.splashAd?.mediationManager?.destroy()
            this.splashAd = splashAd
        }
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError) {
        onAdError(error.code, error.msg)
    }

    override fun onSplashRenderSuccess(splashAd: CSJSplashAd?) {
        Logger.logger.tag(StringDecoder2.decode("", ""))
            .log(MessageFormatter.format(
                "QhJJXVJBWBJKUVhWBEAYQUNbVgNCQw==\n",
                "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
                StringBuilder().append(this)
            ))
    }
}
