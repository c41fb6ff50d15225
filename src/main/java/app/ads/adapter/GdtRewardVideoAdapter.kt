package app.ads.adapter

import ad.stats.AppContext
import android.app.Activity
import android.view.ViewGroup
import app.ads.AdFlyweight
import app.ads.AdListener
import app.ads.AdSlotRequest
import app.ads.OnRewardVerifyCallback
import app.ads.RewardVerifiable
import app.strings.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class GdtRewardVideoAdapter(adInfo: AdSlotRequest) : AbstractAdAdapter(adInfo),
    RewardVideoADListener, RewardVerifiable {

    @JvmField
    var rewardVideoAd: RewardVideoAD? = null

    @JvmField
    var rewardVerifyCallback: OnRewardVerifyCallback? = null

    init {
        // Uses the application context, unlike the full-screen adapter; the activity is needed
        // only at showAD.
        rewardVideoAd =
            RewardVideoAD(AppContext.instance.context, adInfo.platformAdId, this)
    }

    override fun prepare() {
        super.prepare()
        rewardVideoAd?.loadAD()
    }

    override fun setRewardVerifyCallback(onRewardVerifyCallback: OnRewardVerifyCallback) {
        rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdListener?
    ) {
        rewardVideoAd?.showAD(activity)
    }

    override fun destroy() {
        super.destroy()
        // Only the reference is dropped here. Later click and show callbacks then report nothing.
        rewardVideoAd = null
    }

    override fun onADClick() {
        if (rewardVideoAd != null) {
            AdFlyweight.reportClick(this)
        }
    }

    override fun onADClose() {
        onRenderDone()
    }

    override fun onADExpose() {

    }

    override fun onADLoad() {
        // A load counts as success at onADLoad, before any show.
        AdFlyweight.reportSuccess(
            this,
            StringDecoder.decode("", ""),
            GatherEntry.gather(rewardVideoAd)
        )
    }

    override fun onADShow() {
        if (rewardVideoAd != null) {
            AdFlyweight.reportExpose(this)
        }
    }


    override fun onError(error: AdError?) {
        onLoadFailedWithCode(error?.errorCode, error?.errorMsg)
    }

    override fun onReward(map: Map<String, Any>) {
        // The reward is passed on only if a callback was set by the time the SDK reports it;
        // otherwise it is dropped.
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onVideoCached() {

    }

    override fun onVideoComplete() {

    }
}
