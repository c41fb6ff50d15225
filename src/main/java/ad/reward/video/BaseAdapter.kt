package ad.reward.video

import ad.stats.AppContext
import ad.stats.parseDoubleOrZero
import ads.error.AppError
import android.app.Activity
import android.view.ViewGroup
import app.ads.AdFlyweight
import app.ads.AdListener
import app.ads.AdSlotRequest
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Base of the Pangle/GroMore ads: prepare loads through the SDK's TTAdNative with the ad slot the
 * subclass builds; show hands over to showAd. The rest are the reports the subclasses make.
 */
abstract class BaseAdapter(adInfo: AdSlotRequest) : AdFlyweight(adInfo) {

    val adUnitId: String?
        get() = adInfo.platformAdId

    val adNative: TTAdNative
        /**
         * Each read asks the SDK for a new TTAdNative. It needs TTAdSdk started and
         * AppContext.appContext set, or it throws.
         */
        @JvmName("adNative") get() = TTAdSdk.getAdManager().createAdNative(AppContext.instance.context)

    fun getAdNative(): TTAdNative = adNative

    /**
     * Only the code id is set here. Subclasses override this to add sizes or other slot fields.
     */
    open fun createAdSlot(): AdSlot = AdSlot.Builder().setCodeId(adUnitId).build()

    open fun buildAdSlot(): AdSlot = createAdSlot()

    abstract fun loadAd()

    abstract fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdListener?)

    override fun prepare() {
        // The base step runs before the SDK load starts.
        super.prepare()
        loadAd()
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdListener?) =
        showAd(activity, parentView, flyweightShowCallback)

    /** The mediated network's id for GroMore's sdk name; 0 for a network the app has no platform for. */
    fun getSdkId(sdkName: String?): Int = when (sdkName) {
        "pangle" -> 1
        "gdt" -> 2
        "baidu" -> 3
        "ks" -> 5
        else -> 0
    }

    /**
     * These aliases all map the same way. For example "gdt" gives 2, while null or an unknown name
     * gives 0. 4 is never returned.
     */
    fun parseSdkId(sdkName: String?): Int = getSdkId(sdkName)

    fun getNetworkType(sdkName: String?): Int = getSdkId(sdkName)

    fun String?.toSdkId(): Int = getSdkId(this)

    /** The shown ad's eCPM as GroMore reports it. */
    fun reportEcpm(showEcpm: MediationAdEcpmInfo?) {
        // toInt() truncates, so an ecpm of 12.7 sets price to 12. A value under 1 leaves price as
        // it was.
        showEcpm?.ecpm?.parseDoubleOrZero()?.toInt()?.takeIf { it > 0 }?.let { price = it }
    }

    fun onShowEcpm(showEcpm: MediationAdEcpmInfo?) = reportEcpm(showEcpm)

    fun reportShowInfo(showEcpm: MediationAdEcpmInfo?) = reportEcpm(showEcpm)

    /** The ad is loaded; the gathered maps are its material, the manager GroMore's. */
    fun onAdLoaded(ttValue: Map<*, *>?, gathered: Map<*, *>?, extra: Any?, mediationManager: Any?) = reportLoaded()

    /**
     * Every map-taking callback ignores its arguments and only reports the ad as loaded.
     */
    fun reportRewardCached(ttValue: Map<*, *>?, gathered: Map<*, *>?, extra: Any?, mediationManager: Any?) = reportLoaded()

    fun reportRender(ttValue: Map<*, *>?, gathered: Map<*, *>?, extra: Any?, mediationManager: Any?) = reportLoaded()

    fun reportGather(ttValue: Map<*, *>?, gathered: Map<*, *>?, extra: Any?, mediationManager: Any?) = reportLoaded()

    fun trackGatherData(ttValue: Map<*, *>?, gathered: Map<*, *>?, extra: Any?, mediationManager: Any?) = reportLoaded()

    /**
     * The code and message go to reportError(code, message). The AppError forms go to onLoadFailed
     * instead.
     */
    fun handleError(code: Int, message: String?) = reportError(code, message)

    fun onAdLoadFailed(code: Int, message: String?) = reportError(code, message)

    fun onAdError(code: Int, message: String?) = reportError(code, message)

    fun reportError(adError: AppError) = onLoadFailed(adError)

    fun notifyLoadFailed(adError: AppError) = onLoadFailed(adError)

    /**
     * A close counts as render done.
     */
    fun reportClose() = onRenderDone()
}
