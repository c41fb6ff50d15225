package app.ads.adapter

import android.content.Context
import app.ads.AdLoader
import app.ads.AdPresenter
import app.ads.AdSlotRequest
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

class GdtAdProvider : AdLoader() {

    override fun getAdSlotId(): Int = 2

    override fun createBannerAd(adInfo: AdSlotRequest): AdPresenter = GdtBannerAdapter(adInfo)

    override fun createNativeExpressAd(adInfo: AdSlotRequest): AdPresenter = GdtNativeExpressAdapter(adInfo)

    override fun createNativeUnifiedAd(adInfo: AdSlotRequest): AdPresenter = GdtNativeAdapter(adInfo)

    override fun createInterstitialAd(adInfo: AdSlotRequest): AdPresenter =
        FullScreenVideoAd2(adInfo)

    override fun createSplashAd(adInfo: AdSlotRequest): AdPresenter = FullScreenVideoAd2(adInfo)

    override fun createRewardVideoAd(adInfo: AdSlotRequest): AdPresenter =
        InterstitialAd(adInfo)

    override fun createFullScreenAd(adInfo: AdSlotRequest): AdPresenter = RewardVideoAd2(adInfo)

    override fun createCustomAd(adInfo: AdSlotRequest): AdPresenter = SplashAd2(adInfo)

    override fun initSdk(context: Context) {
        if (adName.isNullOrEmpty()) {
            return
        }

        GDTAdSdk.init(context, adName)
        GlobalSetting.setPersonalizedState(1)
    }
}
