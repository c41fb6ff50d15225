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

    override fun onReward(p0: ATAdInfo) {
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onRewardedVideoAdPlayStart(p0: ATAdInfo) {
        notifyAdReady(p0, GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdPlayEnd(p0: ATAdInfo) {
    }

    override fun onRewardedVideoAdPlayFailed(p0: AdError, p1: ATAdInfo) {
        onRenderFailedWithCode(p0.code.toIntOrNull() ?: 0, p0.desc)
    }

    override fun onRewardedVideoAdClosed(p0: ATAdInfo) {
        onRenderDone()
    }

    override fun onRewardedVideoAdPlayClicked(p0: ATAdInfo) {
        notifyAdFilled(p0, GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdLoaded() {
        reportLoadSuccess(
            rewardVideoAd?.checkAdStatus()?.aTTopAdInfo,
            GatherEntry.gather(rewardVideoAd),
            GatherEntry.getRequestId(rewardVideoAd)
        )
    }

    override fun onRewardedVideoAdFailed(p0: AdError) {
        onLoadFailedWithCode(p0.code.toIntOrNull() ?: 0, p0.desc)
    }
}
