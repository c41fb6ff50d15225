package Deeeee645D

import ads.error.ErrorCode9003
import android.app.Activity
import android.view.ViewGroup
import app.ads.AdListener
import app.ads.AdSdkMarker
import app.ads.AdSlotRequest
import app.strings.StringDecoder2
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.KsAdSDK

/**
 * 全屏视频广告
 */
class KsFullScreenAdAdapter(adInfo: AdSlotRequest) : KsSceneAdapter(adInfo),
    AdSdkMarker, KsLoadManager.FullScreenVideoAdListener,KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private var fullScreenAd: KsFullScreenVideoAd? = null

    override fun prepare() {
        super.prepare()
        KsAdSDK.getLoadManager()?.loadFullScreenVideoAd(scene, this)
    }

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdListener?
    ) {
        var videoPlayConfig: KsVideoPlayConfig =
            KsVideoPlayConfig.Builder().build()
        fullScreenAd?.showFullScreenVideoAd(activity, videoPlayConfig)
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((fullScreenAd?.ecpm?: 0) * 100))
    }

    override fun onError(code: Int, msg: String?) {
        reportError(code, msg)
    }


    override fun onFullScreenVideoAdLoad(adList: List<KsFullScreenVideoAd?>?) {
        if (adList.isNullOrEmpty()){
            onLoadFailed(ErrorCode9003())
        } else {
            for (ad in adList){
                fullScreenAd = ad
                fullScreenAd?.setFullScreenVideoAdInteractionListener(this)
                break
            }
            reportLoad(StringDecoder2.decode("", ""))
        }
    }

    override fun onFullScreenVideoResult(adList: List<KsFullScreenVideoAd?>?) {
    }

    override fun onPageDismiss() {
        // 视频页关闭
    }

    override fun onSkippedVideo() {
        // 点击跳过按钮时
    }

    override fun onVideoPlayEnd() {
        // 视频播放结束
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        // 视频播放错误
    }

    override fun onVideoPlayStart() {
        // 视频开始播放
        reportShow(formatEcpm((fullScreenAd?.ecpm?: 0) * 100))
    }
}
