package DeeeeDe3895

import ad.reward.video.FeedAdLoader
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd

/**
 * A loaded self-rendered feed ad handed from FeedAdLoader to FeedAdActivity through FeedAdCache.
 */
class LoadedAd(
    val ttFeedAd: TTFeedAd,
    val adFlyweight: FeedAdLoader?,
    val interactionListener: TTNativeAd.AdInteractionListener?
) {
    /**
     * This is the same object as ttFeedAd. The loader and the listener may be null.
     */
    val ad: TTFeedAd
        get() = ttFeedAd
}
