package app.ads.adapter

import ad.stats.AppContext
import android.app.Activity
import android.view.ViewGroup
import app.ads.AdListener
import app.ads.AdSlotRequest
import app.ads.Destroyable
import app.strings.StringDecoder2
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import logging.Logger as AdLogger

class GdtBannerAdapter(adInfo: AdSlotRequest) :
    AbstractAdAdapter(adInfo), Destroyable, UnifiedBannerADListener {

    @JvmField
    var bannerView: UnifiedBannerView? =
            UnifiedBannerView(AppContext.getInstance().config.activityGetter?.getCurrentActivity(), adInfo.platformAdId, this)

    override fun prepare() {
        super.prepare()
        bannerView?.loadAD()
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdListener?) {
        AdLogger.logShow(
                "",
                "",
                activity,
                "",
                "",
                parentView
        )
        if (bannerView?.parent != null) {
            (bannerView?.parent as ViewGroup).removeView(bannerView)
        }
        parentView.addView(bannerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }

    // 广告曝光时调用
    override fun onADExposure() {
        if (bannerView != null) {
            notifyExposed()
        }
    }

    override fun onADReceive() {
        reportEvent(
                StringDecoder2.decode("", ""),
                GatherEntry.gather(bannerView)
        )
    }

    // 广告被点击时调用
    override fun onADClicked() {
        if (bannerView != null) {
            notifyClicked()
        }
    }

    // 广告被关闭时调用
    override fun onADClosed() {
        onRenderDone()
    }

    override fun onADLeftApplication() {

    }

    override fun onNoAD(error: AdError?) {
        onAdFailed(error?.errorCode, error?.errorMsg)
    }
}
