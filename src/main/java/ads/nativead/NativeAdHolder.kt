package ads.nativead

import ads.track.AdItem
import ads.track.TrackInfo
import android.view.View
import app.platform.PlatformRegistry
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd

class NativeAdHolder(
    val nativeAd: NativeAd?,
    val adView: ATNativeAdView?
) : AdItem {

    override var trackInfo: TrackInfo = TrackInfo(
        0,
        "",
        "",
        PlatformRegistry.getPlatform(1002)?.platformId!!,
        "",
        0
    )

    override val ad: Any? get() = nativeAd

    override val view: View? get() = adView
}
