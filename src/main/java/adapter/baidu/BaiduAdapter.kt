package adapter.baidu

import ad.stats.AppContext
import ad.stats.AppendHelper
import android.content.Context
import app.ads.AdLoader
import app.ads.FailedAd
import ads.error.ErrorCode7002
import app.ads.AdPresenter
import app.ads.AdSlotRequest
import app.strings.StringDecoder
import com.anythink.core.api.ATAdMixBidInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.ATUserDeviceInfo
import com.anythink.network.baidu.BaiduATInitManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.qq.e.comm.managers.setting.GlobalSetting
import logging.Logger as AdLogging

class BaiduAdapter : AdLoader() {

    companion object {
        @JvmStatic
        fun sendEvent(message: String) {
            AdLogging.Logger.log(AppendHelper.append("BgRPWFBXeVxeWwwS\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder(), message))
        }
    }

    override fun onAdReady() {
        val customMap = HashMap<String, Any>()
        // 基本信息
        customMap[StringDecoder.decode("", "")] =
            "${AppContext.config.channel}_${AppContext.config.appInfo.versionName()}"
        customMap[StringDecoder.decode("", "")] = AppContext.config.appInfo.userId()
        customMap[StringDecoder.decode("", "")] = AppContext.config.appInfo.deviceId()
        customMap[StringDecoder.decode("", "")] = AppContext.config.appInfo.versionName()
        AdLogging.Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "")+AppContext.config.appInfo.deviceId())
        ATSDK.initCustomMap(customMap)
    }

    override fun createModel100(adInfo: AdSlotRequest): AdPresenter {
        return FailedAd(ErrorCode7002())
    }

    override fun createModel200(adInfo: AdSlotRequest): AdPresenter {
        return FailedAd(ErrorCode7002())
    }

    override fun createModelOther1(adInfo: AdSlotRequest): AdPresenter {
        return FailedAd(ErrorCode7002())
    }

    override fun createModel300(adInfo: AdSlotRequest): AdPresenter {
        return FailedAd(ErrorCode7002())
    }

    override fun createModelOther2(adInfo: AdSlotRequest): AdPresenter {
        return FailedAd(ErrorCode7002())

    }

    override fun createModel400(adInfo: AdSlotRequest): AdPresenter {
        return FailedAd(ErrorCode7002())
    }

    override fun createModel500(adInfo: AdSlotRequest): AdPresenter {
        return RewardVideoAdapter(adInfo)
    }

    override fun createModel600(adInfo: AdSlotRequest): AdPresenter {
        return SplashAdapter(adInfo)
    }

    override fun getAdSlotId(): Int = 1002

    override fun onBeforeLoad(context: Context) {
        if (getAdName().isNullOrEmpty()) {
            return
        }
        ATSDK.setNetworkLogDebug(true)
        ATSDK.integrationChecking(context)
        ATSDK.testModeDeviceInfo(context) { message ->
            sendEvent(message)
        }
        val deviceInfo = ATUserDeviceInfo()
        deviceInfo.setDevGaid("")
        deviceInfo.setDevOaid(AppContext.config.appInfo.oaid())
        deviceInfo.setDevImei(AppContext.config.appInfo.imei())
        ATSDK.setATUserDeviceInfo(deviceInfo)
        onAdReady()
        if (StringDecoder.decode("", "") == AppContext.config.channel) {
            GlobalSetting.setEnableCollectAppInstallStatus(false)
        }
        val builder = BDAdConfig.Builder().apply {
            putExtraParam(StringDecoder.decode("", ""), StringDecoder.decode("",
                ""))
            putExtraParam(StringDecoder.decode("", ""), StringDecoder.decode("",
                ""))
        }
        BaiduATInitManager.getInstance().setBDAdConfigBuilder(builder)

        ATSDK.init(context, getAdName(), AppContext.config.appInfo.appKey())
        ATAdMixBidInfo.getInstance().registerMixBiddingInfo(BidInfoProvider)
        AdLogging.Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))

    }
}
