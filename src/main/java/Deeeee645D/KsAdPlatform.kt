package Deeeee645D

import ad.stats.AppContext
import android.content.Context
import app.ads.AdLoader
import app.ads.AdPresenter
import app.ads.AdSlotRequest
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig

/**
 * 快手广告平台
 */
class KsAdPlatform : AdLoader() {
    override fun getAdSlotId(): Int = 5

    override fun initSdk(context: Context) {
        if (getAdName().isNullOrEmpty()){
            return
        }
        KsAdSDK.init(
            context, SdkConfig.Builder()
                .appId(getAdName())
                .debug(AppContext.instance.debug)
                .build()
        )
    }

    /**
     * 信息流广告
     */
    override fun createFeedAdapter(adInfo: AdSlotRequest): AdPresenter {
        return KsFeedAdAdapter(adInfo)
    }

    /**
     * 预览信息流广告
     */
    override fun createPreviewFeedAdapter(adInfo: AdSlotRequest): AdPresenter {
        return KsFeedAdAdapter(adInfo)
    }

    /**
     * 自渲染信息流广告
     */
    override fun createNativeFeedAdapter(adInfo: AdSlotRequest): AdPresenter {
        return KsFeedAdAdapter(adInfo)
    }

    /**
     * 全屏广告
     */
    override fun createFullScreenAdapter(adInfo: AdSlotRequest): AdPresenter {
        return KsFullScreenAdAdapter(adInfo)
    }

    /**
     * 全屏视频广告
     */
    override fun createFullScreenVideoAdapter(adInfo: AdSlotRequest): AdPresenter {
        return KsFullScreenAdAdapter(adInfo)
    }

    /**
     * 插屏广告
     */
    override fun createInterstitialAdapter(adInfo: AdSlotRequest): AdPresenter {
        return InterstitialAdAdapter(adInfo)
    }

    /**
     * 激励视频
     */
    override fun createRewardVideoAdapter(adInfo: AdSlotRequest): AdPresenter {
        return RewardVideoAdAdapter(adInfo)
    }

    /**
     * 开屏广告
     */
    override fun createSplashAdapter(adInfo: AdSlotRequest): AdPresenter {
        return SplashAdAdapter(adInfo)
    }

}
