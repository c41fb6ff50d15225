package ad.reward.video

import ad.stats.AppContext
import ad.stats.parseDoubleOrZero
import app.ads.AdListener
import app.ads.AdSlotRequest
import app.ads.FlyweightAd
import app.ads.reportClick
import app.ads.reportShow
import app.strings.StringDecoder
import ads.error.ErrorCode9003
import DeeeeDe3895.FeedAdActivity
import DeeeeDe3895.FeedAdCache
import feed.FeedAdViewFactory
import DeeeeDe3895.LoadedAd
import feed.ViewUtil
import payload.AdPayloadParser
import logging.Logger as AdLogging

import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import java.text.DecimalFormat

class FeedAdLoader(adInfo: AdSlotRequest) : BaseAdapter(adInfo), FlyweightAd, TTAdNative.FeedAdListener, TTAdDislike.DislikeInteractionCallback, TTNativeAd.AdInteractionListener, MediationShakeViewListener {

    private var feedAd: TTFeedAd? = null
    private var cacheKey: String? = null
    private var gatherTtData: Map<*, *>? = null
    private var gatherData: Map<*, *>? = null

    override fun buildAdSlot(): AdSlot {
        val context = AppContext
        val width = if (adInfo.adWidth == 0) {
            context.pxToDp(context.getScreenWidth())
        } else {
            context.pxToDp(adInfo.adWidth)
        }

        val height = if (adInfo.adHeight == 0) {
            0f
        } else {
            context.pxToDp(adInfo.adHeight)
        }

        return AdSlot.Builder()
            .setCodeId(adInfo.platformAdId)
            .setExpressViewAcceptedSize(width, height)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        true
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        VideoOption.Builder()
                            .setAutoPlayMuted(true)
                            .setAutoPlayPolicy(1)
                            .build()
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        RequestParameters.Builder()
                            .downloadAppConfirmPolicy(2)
                            .build()
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        true
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        1000
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        2000
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        DownAPPConfirmPolicy.NOConfirm
                    )
                    .build()
            )
            .build()
    }

    override fun loadAd() {
        getAdNative().loadFeedAd(buildAdSlot(), this)
    }

    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdListener?) {
        val nativeManager = feedAd?.mediationManager
        if (nativeManager != null && nativeManager.isReady) {
            if (nativeManager.isExpress) {
                val view = feedAd?.adView
                if (view?.parent != null) {
                    val container1 = view.parent as ViewGroup
                    container1.removeView(view)
                }
                parentView.addView(view)
            } else {
                nativeManager.setShakeViewListener(this@FeedAdLoader)
                val payload = AdPayloadParser.parse(adInfo.extra)
                val key = cacheKey
                if (key != null) {
                    val cachedAd = FeedAdCache.getAd(key)
                    if (cachedAd != null) {
                        if (payload?.type == StringDecoder.decode("", "")) {
                            val adView = FeedAdViewFactory.createView(
                                logger = cachedAd.ad,
                                payload = payload,
                                hostActivity = activity,
                                feedAdListener = null,
                                dislikeCallback = this@FeedAdLoader,
                            )
                            if (adView != null) {
                                ViewUtil.removeFromParent(adView)
                                parentView.removeAllViews()
                                parentView.addView(adView)
                            }
                        } else if (payload?.type == StringDecoder.decode("", "")) {
                            val intent = Intent(activity, FeedAdActivity::class.java)
                            intent.putExtra(
                                StringDecoder.decode("", ""),
                                cacheKey
                            )
                            intent.putExtra(
                                StringDecoder.decode("", ""),
                                AdPayloadParser.serialize(payload).toString()
                            )
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    override fun destroy() {
        super.destroy()
        feedAd?.destroy()
        feedAd = null
    }


    override fun onError(code: Int, message: String) {
        reportError(code, message)
    }

    override fun onFeedAdLoad(ads: List<TTFeedAd?>?) {
        if (ads.isNullOrEmpty()) {
            notifyLoadFailed(ErrorCode9003())
        } else {
            for (ad in ads) {
                gatherData = GatherEntry.gather(ad)
                gatherTtData = GatherEntry.gatherTTValue(ad)
                if (ad != null) {
                    ad.setDislikeCallback(AppContext.getConfig().activityGetter?.getCurrentActivity(), this)
                }
                feedAd = ad
                val nativeManager = feedAd?.mediationManager
                val isExpressAd = feedAd != null && nativeManager?.isExpress == true
                if (isExpressAd) {
                    ad?.setExpressRenderListener(object : MediationExpressRenderListener {
                        override fun onRenderSuccess(view: View?, width: Float, height: Float, b: Boolean) {
                            trackGatherData(gatherTtData, gatherData, null, feedAd?.mediationManager)
                        }

                        override fun onRenderFail(view: View?, s: String?, error: Int) {
                            reportError(error, s)
                        }

                        override fun onAdClick() {
                            feedAd?.let {
                                val sdkNameStr: String = it.mediationManager?.showEcpm?.sdkName ?: ""
                                val adNetworkId = parseSdkId(sdkNameStr)
                                this@FeedAdLoader.reportClick(
                                    adNetworkId = adNetworkId,
                                    requestId = it.mediationManager?.showEcpm?.slotId,
                                    cpm = DecimalFormat(StringDecoder.decode("QQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"))
                                        .format((it.mediationManager?.showEcpm?.ecpm?.let { ecpm -> parseDoubleOrZero(ecpm) } ?: 0.0) * 100),
                                )
                            }
                        }

                        override fun onAdShow() {
                            feedAd?.let {
                                val sdkNameStr: String = it.mediationManager?.showEcpm?.sdkName ?: ""
                                val adNetworkId = parseSdkId(sdkNameStr)
                                this@FeedAdLoader.reportShow(
                                    adNetworkId = adNetworkId,
                                    requestId = it.mediationManager?.showEcpm?.slotId,
                                    cpm = DecimalFormat(StringDecoder.decode("QQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"))
                                        .format((it.mediationManager?.showEcpm?.ecpm?.let { ecpm -> parseDoubleOrZero(ecpm) } ?: 0.0) * 100),
                                )
                            }
                            reportEcpm(feedAd?.mediationManager?.showEcpm)
                        }
                    })
                    ad?.render()
                } else {
                    val isNativeAd = feedAd != null && nativeManager != null && !nativeManager.isExpress
                    if (isNativeAd) {

                        cacheKey = FeedAdCache.storeAd(
                            LoadedAd(feedAd!!, this@FeedAdLoader, this@FeedAdLoader),
                        )
                        trackGatherData(gatherTtData, gatherData, null, feedAd?.mediationManager)
                    } else {
                        notifyLoadFailed(ErrorCode9003())
                    }
                }
                // Only the first ad of the list is used.
                break
            }
        }
    }

    override fun onAdClicked(view: View?, ad: TTNativeAd?) {
        feedAd?.let {
            val sdkNameStr: String = it.mediationManager?.showEcpm?.sdkName ?: ""
            val adNetworkId = parseSdkId(sdkNameStr)
            reportClick(
                adNetworkId = adNetworkId,
                requestId = it.mediationManager?.showEcpm?.slotId,
                cpm = DecimalFormat(StringDecoder.decode("", ""))
                    .format((it.mediationManager?.showEcpm?.ecpm?.let { ecpm -> parseDoubleOrZero(ecpm) } ?: 0.0) * 100),
            )
        }
    }

    override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
        feedAd?.let {
            val sdkNameStr: String = it.mediationManager?.showEcpm?.sdkName ?: ""
            val adNetworkId = parseSdkId(sdkNameStr)
            reportClick(
                adNetworkId = adNetworkId,
                requestId = it.mediationManager?.showEcpm?.slotId,
                cpm = DecimalFormat(StringDecoder.decode("", ""))
                    .format((it.mediationManager?.showEcpm?.ecpm?.let { ecpm -> parseDoubleOrZero(ecpm) } ?: 0.0) * 100),
            )
        }
    }

    override fun onAdShow(ad: TTNativeAd?) {
        feedAd?.let {
            val sdkNameStr: String = it.mediationManager?.showEcpm?.sdkName ?: ""
            val adNetworkId = parseSdkId(sdkNameStr)
            reportShow(
                adNetworkId = adNetworkId,
                requestId = it.mediationManager?.showEcpm?.slotId,
                cpm = DecimalFormat(StringDecoder.decode("", ""))
                    .format((it.mediationManager?.showEcpm?.ecpm?.let { ecpm -> parseDoubleOrZero(ecpm) } ?: 0.0) * 100),
            )
        }
        reportEcpm(feedAd?.mediationManager?.showEcpm)
        FeedAdCache.remove(cacheKey)
    }


    override fun onCancel() {
        AdLogging.event(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", ""))
    }

    override fun onSelected(index: Int, option: String?, isEnforce: Boolean) {
        onRenderDone()
    }

    override fun onShow() {
        AdLogging.event(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", ""))
    }


    override fun onDismissed() = Unit
}
