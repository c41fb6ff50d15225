package app.ads.adapter

import android.content.Context
import app.ads.AdLoader
import app.ads.AdPresenter
import app.ads.AdSlotRequest
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

class GdtAdProvider : AdLoader() {

    override fun getAdSlotId(): Int = 2

    override fun createModel100(adInfo: AdSlotRequest): AdPresenter = GdtBannerAdapter(adInfo)

    override fun createModel200(adInfo: AdSlotRequest): AdPresenter = GdtNativeExpressAdapter(adInfo)

    override fun createModelOther1(adInfo: AdSlotRequest): AdPresenter = GdtNativeAdapter(adInfo)

    override fun createModel300(adInfo: AdSlotRequest): AdPresenter =
        GdtFullScreenVideoAdapter(adInfo)

    override fun createModelOther2(adInfo: AdSlotRequest): AdPresenter = GdtFullScreenVideoAdapter(adInfo)

    override fun createModel400(adInfo: AdSlotRequest): AdPresenter =
        InterstitialAd(adInfo)

    override fun createModel500(adInfo: AdSlotRequest): AdPresenter = GdtRewardVideoAdapter(adInfo)

    override fun createModel600(adInfo: AdSlotRequest): AdPresenter = GdtSplashAdapter(adInfo)

    override fun onBeforeLoad(context: Context) {
        if (getAdName().isNullOrEmpty()) {
            return
        }

        GDTAdSdk.init(context, getAdName())
        GlobalSetting.setPersonalizedState(1)
    }
}
