package feed

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import payload.AdPayload

/**
 * The view of a self-rendered (non-express) feed ad: the ad's own view, with the dislike callback
 * set for the host activity.
 */
object FeedAdViewFactory {
    @JvmStatic
    fun createView(
        logger: TTFeedAd,
        payload: AdPayload?,
        hostActivity: Activity,
        feedAdListener: TTNativeAd.AdInteractionListener?,
        dislikeCallback: TTAdDislike.DislikeInteractionCallback?
    ): View? {
        // The dislike callback is bound to hostActivity; without one, the callback is left unset
        // here.
        if (dislikeCallback != null) logger.setDislikeCallback(hostActivity, dislikeCallback)
        // The ad's own view, which may be null.
        return logger.adView
    }
}
