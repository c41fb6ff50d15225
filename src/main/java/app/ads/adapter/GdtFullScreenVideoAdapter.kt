package app.ads.adapter

import ad.stats.AppContext
import ads.error.ErrorCode7005
import android.app.Activity
import android.view.ViewGroup
import app.ads.AdFlyweight
import app.ads.AdSdkMarker
import app.ads.AdSlotRequest
import app.strings.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

class GdtFullScreenVideoAdapter(adInfo: AdSlotRequest) : AbstractAdAdapter(adInfo),
    AdSdkMarker, UnifiedInterstitialADListener,
    UnifiedInterstitialMediaListener {

    @JvmField
    var interstitialAd: UnifiedInterstitialAD? = null

    init {
        // Built at construction with whatever activity is current then, which is null when no
        // activityGetter is configured. This adapter also receives the media callbacks.
        interstitialAd = UnifiedInterstitialAD(
            AppContext.instance.config.activityGetter?.getCurrentActivity(),
            adInfo.platformAdId, this
        ).also { it.setMediaListener(this) }
    }

    override fun prepare() {
        super.prepare()
        // Auto-play policy 1 with sound on, both in the ad and on its detail page; the option is
        // set before the load starts.
        val option = VideoOption.Builder()
            .setAutoPlayPolicy(1)
            .setAutoPlayMuted(false)
            .setDetailPageMuted(false)
            .build()
        interstitialAd?.setVideoOption(option)
        interstitialAd?.loadFullScreenAD()
    }

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: app.ads.AdListener?
    ) {
        interstitialAd?.showFullScreenAD(activity)
    }

    override fun destroy() {
        super.destroy()
        // After destroy the field is null, so any later click or exposure callback reports
        // nothing.
        interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun onADClicked() {
        if (interstitialAd != null) {
            AdFlyweight.reportClick(this)
        }
    }

    override fun onADClosed() {
        // Closing the ad is what ends its render.
        onRenderDone()
    }

    override fun onADExposure() {
        if (interstitialAd != null) {
            AdFlyweight.reportExpose(this)
        }
    }

    override fun onADLeftApplication() {

    }

    override fun onADOpened() {

    }

    override fun onADReceive() {

    }

    override fun onNoAD(error: AdError?) {
        onLoadFailedWithCode(error?.errorCode, error?.errorMsg)
    }

    override fun onRenderFail() {
        onLoadFailed(ErrorCode7005())
    }

    override fun onRenderSuccess() {
        // Success is reported on render success rather than onADReceive. A received ad that cannot
        // render goes to onRenderFail and counts as a load failure instead.
        AdFlyweight.reportSuccess(
            this,
            StringDecoder.decode("", ""),
            GatherEntry.gather(interstitialAd)
        )
    }

    override fun onVideoCached() {

    }

    override fun onVideoComplete() {

    }

    override fun onVideoError(error: AdError) {

    }

    override fun onVideoInit() {

    }

    override fun onVideoLoading() {

    }

    override fun onVideoPageClose() {

    }

    override fun onVideoPageOpen() {

    }

    override fun onVideoPause() {

    }

    override fun onVideoReady(videoDuration: Long) {

    }

    override fun onVideoStart() {

    }
}
