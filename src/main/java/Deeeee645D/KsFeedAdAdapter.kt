package Deeeee645D

import ads.error.ErrorCode9003
import android.app.Activity
import android.view.ViewGroup
import app.ads.AdListener
import app.ads.AdNetworkMarker
import app.ads.AdSlotRequest
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsAdSDK

/**
 * FeedAd 信息流广告
 */
class KsFeedAdAdapter(adInfo: AdSlotRequest) : KsSceneAdapter(adInfo),
    AdNetworkMarker, KsLoadManager.FeedAdListener,KsFeedAd.AdInteractionListener {


    private var feedAd: KsFeedAd? = null

    override fun prepare() {
        super.prepare()
        // 请求成功后可以展示
        KsAdSDK.getLoadManager()?.loadConfigFeedAd(scene, this)
    }


    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdListener?
    ) {
        // 使用平台的 views
        var ksFeedView = feedAd?.getFeedView(activity)

        ksFeedView?.let { it ->
            // 移除父视图
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
            // 添加到新的父视图
            parentView.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun configureBuilder(builder: KsScene.Builder): KsScene.Builder {
        return builder.adNum(1)
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((feedAd?.ecpm?: 0) * 100))
    }

    override fun onAdShow() {
        reportShow(formatEcpm((feedAd?.ecpm?: 0) * 100))
    }

    override fun onDislikeClicked() {
        onRenderDone()
    }

    override fun onDownloadTipsDialogDismiss() {
    }

    override fun onDownloadTipsDialogShow() {
    }

    override fun onError(code: Int, msg: String?) {
        reportError(code, msg)
    }

    override fun onFeedAdLoad(adList: List<KsFeedAd?>?) {
        // 信息流广告数据返回.
        if (adList.isNullOrEmpty()){
            onLoadFailed(ErrorCode9003())   // 数据为空
        } else {
            for (ad in adList) {
                feedAd = ad
                feedAd?.setAdInteractionListener(this)
                break
            }
            reportLoad(formatEcpm((feedAd?.ecpm?: 0 )*100))
        }
    }
}
