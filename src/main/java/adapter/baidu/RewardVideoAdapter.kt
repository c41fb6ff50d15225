package adapter.baidu

import ad.stats.AppContext
import app.ads.AdListener
import app.ads.AdSlotRequest
import app.ads.OnRewardVerifyCallback
import app.ads.RewardVerifiable
import app.strings.StringDecoder2
import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.b.w.core.detail.GatherEntry
import org.json.JSONObject

class RewardVideoAdapter(adInfo: AdSlotRequest) : AbstractNetworkAdapter(adInfo),
    ATRewardVideoListener, RewardVerifiable {
    private var rewardVerifyCallback: OnRewardVerifyCallback? = null
    private var rewardVideoAd: ATRewardVideoAd? = null
    private val extraJsonLazy = lazy {
        JSONObject().apply {
            put(
                StringDecoder2.decode("", ""),
                AppContext.instance.getContext().packageName
            )
            put(
                StringDecoder2.decode("", ""),
                extraId
            )
            put(
                StringDecoder2.decode("", ""),
                adInfo.platformAdId
            )
            put(
                StringDecoder2.decode("", ""),
                AppContext.instance.getConfig().appInfo.appKey()
            )
        }
    }
    private val extraJson by extraJsonLazy
    private val localExtraLazy = lazy {
        mutableMapOf<String, Any>(
            StringDecoder2.decode(
                "",
                ""
            ) to extraJson.toString()
        )
    }
    private val localExtra: Map<String, Any> by localExtraLazy

    override fun load() {
        super.load()
        rewardVideoAd?.run {
            setAdSourceStatusListener(statusListener)
            load()
        }
    }

    override fun setRewardVerifyCallback(rewardVerifyCallback: OnRewardVerifyCallback) {
        this.rewardVerifyCallback = rewardVerifyCallback
    }

    init {
        rewardVideoAd = ATRewardVideoAd(
            AppContext.instance.getConfig().activityGetter?.getCurrentActivity()
                ?: AppContext.instance.getContext(), adInfo.platformAdId
        ).apply {
            setAdListener(this@RewardVideoAdapter)
            setLocalExtra(localExtra)
        }
    }

    override fun getTopAdEcpm(): Int {
        val info = rewardVideoAd?.let {
            it.checkAdStatus()?.aTTopAdInfo
        }
        return calcEcpmValue(info).toInt()
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, showCallback: AdListener?) {
        rewardVideoAd?.show(activity)
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }

    override fun onReward(atAdInfo: ATAdInfo) {
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo) {
        notifyAdReady(atAdInfo, GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo) {
    }

    override fun onRewardedVideoAdPlayFailed(error: AdError, atAdInfo: ATAdInfo) {
        onRenderFailedWithCode(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo) {
        onRenderDone()
    }

    override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo) {
        notifyAdFilled(atAdInfo, GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdLoaded() {
        reportLoadSuccess(
            rewardVideoAd?.checkAdStatus()?.aTTopAdInfo,
            GatherEntry.gather(rewardVideoAd),
            GatherEntry.getRequestId(rewardVideoAd)
        )
    }

    override fun onRewardedVideoAdFailed(error: AdError) {
        onLoadFailedWithCode(error.code.toIntOrNull() ?: 0, error.desc)
    }
}
