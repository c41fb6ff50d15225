package ad.reward.video

import ad.stats.AppContext
import ad.stats.toDoubleOrZero
import app.ads.AdListener
import app.ads.AdLoadable
import app.ads.AdSlotRequest
import app.ads.reportClick
import app.ads.reportShow
import app.strings.StringDecoder2
import ads.error.ErrorCode9003
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import logging.Logger as AdLogger
import java.text.DecimalFormat

internal class TtExpressBannerAd(adInfo: AdSlotRequest) : BaseAdapter(adInfo),
    AdLoadable,
    TTAdNative.NativeExpressAdListener,
    TTNativeExpressAd.ExpressAdInteractionListener,
    TTAdDislike.DislikeInteractionCallback {
    @JvmField
    var expressAd: TTNativeExpressAd? = null
    @JvmField
    var gatherData: Map<*, *>? = null
    @JvmField
    var ttValueData: Map<*, *>? = null

    override fun showAd(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdListener?,
    ) {
        AdLogger.log(
            "",
            "",
            activity,
            "",
            "",
            parentView
        )
        val expressAdView = expressAd?.expressAdView ?: return
        if (expressAdView.parent != null) {
            val parent: ViewParent? = expressAdView.parent
            (parent as ViewGroup).removeView(expressAdView)
        }

        expressAd?.setDislikeCallback(activity, this)
        parentView.addView(expressAdView)
    }

    override fun buildAdSlot(): AdSlot {
        val app = AppContext.instance
        val width = adInfo.adWidth
        val adWidth = app.pxToDp(if (width == 0) app.getScreenWidth().toFloat() else width.toFloat())
        val adHeight = adInfo.adHeight
        val height = if (adHeight == 0) 0f else app.pxToDp(adHeight.toFloat())
        return AdSlot.Builder()
            .setCodeId(adInfo.platformAdId)
            .setImageAcceptedSize(adWidth.toInt(), height.toInt())
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .setExtraObject(
                        StringDecoder2.decode(
                            "",
                            ""
                        ),
                        true
                    )
                    .setExtraObject(
                        StringDecoder2.decode(
                            "",
                            ""
                        ),
                        VideoOption.Builder()
                            .setAutoPlayMuted(true) //视频自动播放是否有声音
                            .setAutoPlayPolicy(1)
                            .build()
                    )
                    .setExtraObject(
                        StringDecoder2.decode(
                            "",
                            ""
                        ),
                        RequestParameters.Builder()
                            .downloadAppConfirmPolicy(2)
                            .build()
                    )
                    .setExtraObject(
                        StringDecoder2.decode(
                            "",
                            ""
                        ),
                        true
                    )
                    .setExtraObject(
                        StringDecoder2.decode(
                            "",
                            ""
                        ),
                        1000
                    )
                    .setExtraObject(
                        StringDecoder2.decode(
                            "",
                            ""
                        ),
                        2000
                    )
                    .setExtraObject(
                        StringDecoder2.decode(
                            "",
                            ""
                        ),
                        DownAPPConfirmPolicy.NOConfirm
                    )
                    .build()
            )
            .build()
    }

    override fun loadAd() {
        getAdNative()
            .loadBannerExpressAd(buildAdSlot(), this)
    }

    override fun destroy() {
        super.destroy()
        if (expressAd != null) {
            expressAd!!.destroy()
        }
        expressAd = null
    }

    override fun onCancel() {
    }

    override fun onAdClicked(view: View, type: Int) {
        expressAd?.let {
            val sdkName = it.mediationManager?.showEcpm?.sdkName ?: ""
            val sdkId = getSdkId(sdkName)
            val slotId = it.mediationManager?.showEcpm?.slotId
            val price = DecimalFormat(
                StringDecoder2.decode("", "")
            )
                .format((it.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100)
            reportClick(sdkId, slotId, price)
        }
    }

    override fun onAdShow(view: View, type: Int) {

        expressAd?.let {
            val sdkName = it.mediationManager?.showEcpm?.sdkName ?: ""
            val sdkId = getSdkId(sdkName)
            val slotId = it.mediationManager?.showEcpm?.slotId
            val price = DecimalFormat(
                StringDecoder2.decode("", "")
            )
                .format((it.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100)
            reportShow(sdkId, slotId, price)
        }
        reportShowInfo(expressAd?.mediationManager?.showEcpm)
    }

    override fun onError(code: Int, message: String) {
        handleError(code, message)
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        if (ads == null || ads.isEmpty()) {
            onLoadFailed(ErrorCode9003())
            return
        }
        for (ad in ads) {
            gatherData = GatherEntry.gather(ad)
            ttValueData = GatherEntry.gatherTTValue(ad)
            expressAd = ad
            ad.setExpressInteractionListener(this)
            ad.render()
            break
        }
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        handleError(code, message)
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {

        reportRender(ttValueData, gatherData, null, expressAd?.mediationManager)
    }

    override fun onSelected(position: Int, reason: String?, enforce: Boolean) {
        onRenderDone()
    }

    override fun onShow() {}
}
