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

    override fun onBeforeLoad(context: Context) {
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
    override fun createModel100(adInfo: AdSlotRequest): AdPresenter {
        return KsFeedAdAdapter(adInfo)
    }

    /**
     * 预览信息流广告
     */
    override fun createModel200(adInfo: AdSlotRequest): AdPresenter {
        return KsFeedAdAdapter(adInfo)
    }

    /**
     * 自渲染信息流广告
     */
    override fun createModelOther1(adInfo: AdSlotRequest): AdPresenter {
        return KsFeedAdAdapter(adInfo)
    }

    /**
     * 全屏广告
     */
    override fun createModel300(adInfo: AdSlotRequest): AdPresenter {
        return KsFullScreenAdAdapter(adInfo)
    }

    /**
     * 全屏视频广告
     */
    override fun createModelOther2(adInfo: AdSlotRequest): AdPresenter {
        return KsFullScreenAdAdapter(adInfo)
    }

    /**
     * 插屏广告
     */
    override fun createModel400(adInfo: AdSlotRequest): AdPresenter {
        return InterstitialAdAdapter(adInfo)
    }

    /**
     * 激励视频
     */
    override fun createModel500(adInfo: AdSlotRequest): AdPresenter {
        return RewardVideoAdAdapter(adInfo)
    }

    /**
     * 开屏广告
     */
    override fun createModel600(adInfo: AdSlotRequest): AdPresenter {
        return SplashAdAdapter(adInfo)
    }

}
