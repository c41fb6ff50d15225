package ad.reward.video

import ad.stats.AppContext
import android.content.Context
import app.ads.AdLoader
import app.ads.AdPresenter
import app.ads.AdSlotRequest
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * The Pangle/GroMore workshop, platform 1: starts the SDK with the platform's app id and makes the
 * adapter of each model.
 */
class PangleAdProvider : AdLoader() {

    /**
     * Platform 1, the same number getSdkId gives for "pangle".
     */
    override fun getAdSlotId(): Int = 1

    override fun onBeforeLoad(context: Context) {
        // With no app id the SDK is left uninitialised, and the adapters' TTAdNative reads depend
        // on it.
        if (getAdName().isNullOrEmpty()) {
            return
        }
        // Debug mode follows AdConfig.debug. AppContext.config must already be set, or its !!
        // throws.
        TTAdSdk.init(context, TTAdConfig.Builder().appId(getAdName()).debug(AppContext.instance.debug).build())
    }

    override fun createModel100(adInfo: AdSlotRequest): AdPresenter = TtExpressBannerAd(adInfo)

    /**
     * Model 200 and the first other model share FeedAdLoader. Models 300 and 400 and the second
     * other model share FullScreenVideoAdapter.
     */
    override fun createModel200(adInfo: AdSlotRequest): AdPresenter = FeedAdLoader(adInfo)

    override fun createModelOther1(adInfo: AdSlotRequest): AdPresenter = FeedAdLoader(adInfo)

    override fun createModel300(adInfo: AdSlotRequest): AdPresenter = FullScreenVideoAdapter(adInfo)

    override fun createModelOther2(adInfo: AdSlotRequest): AdPresenter = FullScreenVideoAdapter(adInfo)

    override fun createModel400(adInfo: AdSlotRequest): AdPresenter = FullScreenVideoAdapter(adInfo)

    override fun createModel500(adInfo: AdSlotRequest): AdPresenter = RewardVideoAdapter(adInfo)

    override fun createModel600(adInfo: AdSlotRequest): AdPresenter = MediationSplashAd(adInfo)
}
