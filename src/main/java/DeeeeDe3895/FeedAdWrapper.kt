package DeeeeDe3895

import android.view.View

import com.bytedance.sdk.openadsdk.TTFeedAd

import adcore.AdItem
import adcore.TrackInfo

import app.platform.PlatformRegistry

class FeedAdWrapper(@JvmField val nativeAd: TTFeedAd) : AdItem {
    override fun getNativeAdObject(): Any = nativeAd
    override fun getAdView(): View? = nativeAd.adView
    fun getNativeAd(): TTFeedAd = nativeAd

    @JvmField
    val trackInfo: TrackInfo = TrackInfo(
        0, "", "", PlatformRegistry.getPlatform(1001)?.platformId!!,
        "", 0
    )
    override fun getTrackInfo(): TrackInfo = trackInfo
}
