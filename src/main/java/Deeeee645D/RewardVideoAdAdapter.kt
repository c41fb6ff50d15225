/*
 * Adapts the KsAdSDK rewarded video ad to the app's ad slot contract and to RewardVerifiable.
 * prepare requests an ad for the base class's scene. onRewardVideoAdLoad stores the first result
 * and subscribes this object to its interaction events. A show is reported when the video starts
 * playing, a click when the ad is clicked, and the end of rendering when the page is dismissed.
 * The SDK's reward confirmation goes to the callback given to setRewardVerifyCallback, which has
 * to be set before that event for it to be delivered.
 */
package Deeeee645D

import app.ads.AdListener
import app.ads.AdSlotRequest
import app.ads.OnRewardVerifyCallback
import app.ads.RewardVerifiable
import ads.error.ErrorCode9003

import android.app.Activity
import android.view.ViewGroup

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsVideoPlayConfig

class RewardVideoAdAdapter(adInfo: AdSlotRequest) : KsSceneAdapter(adInfo),
    KsLoadManager.RewardVideoAdListener, KsRewardVideoAd.RewardAdInteractionListener,
    RewardVerifiable {
    @JvmField
    var rewardVideoAd: KsRewardVideoAd? = null
    /**
     * If this is still null when the reward is verified, the event is dropped.
     */
    @JvmField
    var rewardVerifyCallback: OnRewardVerifyCallback? = null

    override fun prepare() {
        super.prepare()
        KsAdSDK.getLoadManager()?.loadRewardVideoAd(scene, this)
    }

    override fun setRewardVerifyCallback(callback: OnRewardVerifyCallback) {
        rewardVerifyCallback = callback
    }



    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdListener?
    ) {
        val config = KsVideoPlayConfig.Builder().build()
        // Nothing happens if no ad has loaded; parentView and the callback are not used.
        rewardVideoAd?.showRewardVideoAd(activity, config)
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((rewardVideoAd?.getECPM() ?: 0) * 100))
    }

    override fun onPageDismiss() {
        onRenderDone()
    }

    override fun onVideoSkipToEnd(time: Long) = Unit

    override fun onVideoPlayEnd() = Unit

    override fun onVideoPlayError(code: Int, extra: Int) = Unit

    override fun onVideoPlayStart() {
        // The show is reported at playback start with the stored ad's eCPM times 100, so an eCPM
        // of 5 becomes 500.
        reportShow(formatEcpm((rewardVideoAd?.getECPM() ?: 0) * 100))
    }

    override fun onRewardStepVerify(type: Int, status: Int) = Unit

    override fun onExtraRewardVerify(extraRewardType: Int) = Unit

    /**
     * Only the overload that takes extraInfo forwards the reward; this one and the step and
     * extra-reward events are ignored.
     */
    override fun onRewardVerify() = Unit

    override fun onError(code: Int, msg: String?) {
        onLoadError(code, msg)
    }

    override fun onRewardVideoAdLoad(ads: MutableList<KsRewardVideoAd>?) {
        if (ads.isNullOrEmpty()) {
            // A null or empty list is reported as a load failure with ErrorCode9003, separately
            // from the SDK error code path through onError.
            onLoadFailed(ErrorCode9003())
            return
        }
        // Only the first ad is kept, because break ends the loop after it.
        for (ad in ads) {
            rewardVideoAd = ad
            rewardVideoAd?.setRewardAdInteractionListener(this)
            reportLoaded(formatEcpm((rewardVideoAd?.getECPM() ?: 0) * 100))
            break
        }
    }

    override fun onRewardVideoResult(ads: MutableList<KsRewardVideoAd>?) = Unit

    override fun onRewardVerify(extraInfo: MutableMap<String, Any>?) {
        rewardVerifyCallback?.onRewardVerified()
    }

}
