package ad.reward.video

import ad.stats.AppContext
import app.ads.AdCloseable
import app.ads.AdListener
import app.ads.AdSlotRequest
import app.ads.reportAdClick
import app.ads.reportAdShow
import logging.Logger
import ad.stats.parseDoubleOrZero
import app.strings.StringDecoder2
import android.app.Activity
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.text.DecimalFormat
import java.text.NumberFormat

class FullScreenVideoAdapter(adInfo: AdSlotRequest) : BaseAdapter(adInfo), AdCloseable,
    TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    @JvmField
    var fullScreenVideoAd: TTFullScreenVideoAd? = null

    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdListener?) {
        fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(this)
        fullScreenVideoAd?.showFullScreenVideoAd(activity)
    }

    override fun createAdSlot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(adInfo.platformAdId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(0.7f)
                    .setExtraObject(
                        StringDecoder2.decode(
                            "",
                            ""
                        ),
                        true
                    )
                    .setBidNotify(true)
                    .build()
            )
            .build()
    }

    override fun loadAd() {
        getAdNative().loadFullScreenVideoAd(createAdSlot(), this)
    }

    override fun close() {
        if (state == 4) {
            fullScreenVideoAd?.let { ad ->
                ad.mediationManager?.showEcpm?.let { showEcpm ->
                    val sdkName = showEcpm.sdkName
                    if (sdkName == StringDecoder2.decode("", "")
                        || sdkName == StringDecoder2.decode("", "")
                    ) {
                        return@let
                    } else {
                        // 主动关闭activity
                        AppContext.instance.config.activityGetter?.getCurrentActivity()?.finish()
                        return@let
                    }
                }
            }

        }


    }

    override fun destroy() {
        super.destroy()
        fullScreenVideoAd?.mediationManager?.destroy()
        this.fullScreenVideoAd = null

    }


    override fun onAdClose() {
        onRenderDone()
    }

    override fun onAdShow() {
        fullScreenVideoAd?.let { ad ->
            val network = getNetworkType(ad.mediationManager?.showEcpm?.sdkName)
            val slotId = ad.mediationManager?.showEcpm?.slotId
            val ecpm: NumberFormat = DecimalFormat(
                StringDecoder2.decode("", "")
            )
            val priceWithMultiplier = ecpm.format((ad.mediationManager?.showEcpm?.ecpm?.parseDoubleOrZero() ?: 0.0) * 100)
            reportAdShow(
                network = network,
                unitId = slotId,
                eCpmPrice = priceWithMultiplier
            )
        }
        onShowEcpm(fullScreenVideoAd?.mediationManager?.showEcpm)


    }

    override fun onAdVideoBarClick() {

        fullScreenVideoAd?.let {
            val network = getNetworkType(it.mediationManager?.showEcpm?.sdkName)
            val slotId = it.mediationManager?.showEcpm?.slotId
            val ecpm: NumberFormat = DecimalFormat(
                StringDecoder2.decode("", "")
            )
            val priceWithMultiplier = ecpm.format((it.mediationManager?.showEcpm?.ecpm?.parseDoubleOrZero() ?: 0.0) * 100)
            reportAdClick(
                network = network,
                unitId = slotId,
                eCpmPrice = priceWithMultiplier
            )
        }
    }

    override fun onError(code: Int, message: String) {
        Logger.logger.logSdk(
            StringDecoder2.decode("", "")
                    + fullScreenVideoAd?.mediationManager?.adLoadInfo?.size
        )
        fullScreenVideoAd?.mediationManager?.adLoadInfo?.let { adLoadInfoList ->
            for (adLoadInfo in adLoadInfoList) {
                Logger.logger.logSdk(
                    StringDecoder2.decode("", "")
                            + adLoadInfo.mediationRit
                            + StringDecoder2.decode("", "")
                            + adLoadInfo.adnName
                            + StringDecoder2.decode("", "")
                            + adLoadInfo.adType
                            + StringDecoder2.decode("", "")
                            + adLoadInfo.errCode
                            + StringDecoder2.decode("", "")
                            + adLoadInfo.errMsg
                )
            }
        }

        onAdLoadFailed(code, message)

    }

    @Deprecated("Deprecated in Java")
    override fun onFullScreenVideoCached() {
    }

    override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
    }

    override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
        this.fullScreenVideoAd = ttFullScreenVideoAd
        Logger.logger.logSdk(
            StringDecoder2.decode("", "")
                    + fullScreenVideoAd?.mediationManager?.adLoadInfo?.size
        )
        fullScreenVideoAd?.mediationManager?.adLoadInfo?.let { adLoadInfoList ->
            for (adLoadInfo in adLoadInfoList) {
                Logger.logger.logSdk(
                    StringDecoder2.decode("", "")
                            + adLoadInfo.mediationRit
                            + StringDecoder2.decode("", "")
                            + adLoadInfo.adnName
                            + StringDecoder2.decode("", "")
                            + adLoadInfo.adType
                            + StringDecoder2.decode("", "")
                            + adLoadInfo.errCode
                            + StringDecoder2.decode("", "")
                            + adLoadInfo.errMsg
                )
            }
        }
        onAdLoaded(
            GatherEntry.gatherTTValue(ttFullScreenVideoAd),
            GatherEntry.gather(ttFullScreenVideoAd),
            null,
            ttFullScreenVideoAd.mediationManager
        )
    }



    override fun onSkippedVideo() {
    }

    override fun onVideoComplete() {
    }
}
