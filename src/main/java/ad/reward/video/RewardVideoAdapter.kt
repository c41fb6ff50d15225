package ad.reward.video

import logging.Logger as AdLogger
import ad.stats.parseDoubleOrZero
import ads.error.ErrorCode9002
import app.ads.AdListener
import app.ads.AdSlotRequest
import app.ads.OnRewardVerifyCallback
import app.ads.RewardVerifiable
import app.ads.reportClickEcpm
import app.ads.reportShowEcpm
import app.strings.StringDecoder2
import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import java.text.DecimalFormat

class RewardVideoAdapter(adInfo: AdSlotRequest) : BaseAdapter(adInfo),
    TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener, RewardVerifiable {

    private var rewardVideoAd: TTRewardVideoAd? = null
    private var rewardVerifyCallback: OnRewardVerifyCallback? = null

    override fun setRewardVerifyCallback(onRewardVerifyCallback: OnRewardVerifyCallback) {
        this.rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdListener?) {
        rewardVideoAd?.setRewardAdInteractionListener(this)
        rewardVideoAd?.showRewardVideoAd(activity)
    }

    override fun createAdSlot(): AdSlot = AdSlot.Builder()
        .setCodeId(adUnitId)
        .setOrientation(TTAdConstant.VERTICAL)
        .setMediationAdSlot(
            MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(0.7F)
                .setExtraObject(
                    StringDecoder2.decode(
                        "",
                        "",
                    ),
                    true,
                )
                .setBidNotify(true)
                .build(),
        ).build()

    override fun loadAd() {
        adNative.loadRewardVideoAd(createAdSlot(), this)
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd?.mediationManager?.destroy()
        rewardVideoAd = null
    }

    /**
     * 激励视频广告关闭
     * */
    override fun onAdClose() {
        reportClose()
    }

    /**
     * 播放完毕
     * */
    override fun onVideoComplete() {

    }

    /**
     * 播放错误回调
     */
    override fun onVideoError() {
        reportError(ErrorCode9002())
    }

    /**
     * 跳过视频播放回调
     */
    override fun onSkippedVideo() {
    }

    /**
     * 激励发放回调
     * @param isRewardValid   true：达到激励条件
     */
    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        if (isRewardValid) {
            rewardVerifyCallback?.onRewardVerified()
        }
    }

    /**
     * 广告显示
     * */
    override fun onAdShow() {
        val ad = rewardVideoAd
        if (ad != null) {
            AdLogger.tag(
                StringDecoder2.decode("", ""),
            ).log(
                StringDecoder2.decode(
                    "",
                    "",
                ) + GatherEntry.gather(rewardVideoAd),
            )
            val sdkId = getSdkId(ad.mediationManager?.showEcpm?.sdkName)
            reportShowEcpm(
                sdkId,
                ad.mediationManager?.showEcpm?.slotId,
                DecimalFormat(
                    StringDecoder2.decode("", ""),
                ).format((ad.mediationManager?.showEcpm?.ecpm?.parseDoubleOrZero() ?: 0.0) * 100),
            )
        }
        reportEcpm(rewardVideoAd?.mediationManager?.showEcpm)
    }

    /**
     * 广告点击
     * */
    override fun onAdVideoBarClick() {
        val ad = rewardVideoAd
        if (ad != null) {
            val sdkId = getSdkId(ad.mediationManager?.showEcpm?.sdkName)
            reportClickEcpm(
                sdkId,
                ad.mediationManager?.showEcpm?.slotId,
                DecimalFormat(
                    StringDecoder2.decode("", ""),
                ).format((ad.mediationManager?.showEcpm?.ecpm?.parseDoubleOrZero() ?: 0.0) * 100),
            )
        }
    }

    override fun onError(code: Int, message: String) {
        handleError(code, message)
        AdLogger.tag(
            StringDecoder2.decode("", ""),
        ).log(
            StringDecoder2.decode("", "") + code +
                StringDecoder2.decode("", "") + message,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?,
    ) {

    }

    @Deprecated("Deprecated in Java")
    override fun onRewardVideoCached() {}

    /**
     * 视频广告的素材加载完毕
     */
    override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
        rewardVideoAd = ttRewardVideoAd
        reportRewardCached(
            GatherEntry.gatherTTValue(ttRewardVideoAd),
            GatherEntry.gather(rewardVideoAd),
            null,
            rewardVideoAd?.mediationManager,
        )
    }

    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {

    }

}
