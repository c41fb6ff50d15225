package app.ads.adapter

import ad.stats.AppContext
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import ads.error.ErrorCode7005
import ads.error.ErrorCode9003
import app.ads.AdListener
import app.ads.AdNetworkMarker
import app.ads.AdSlotRequest
import app.strings.StringDecoder2
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import logging.Logger as AdLogger

class GdtNativeExpressAdapter(adInfo: AdSlotRequest) :
    AbstractAdAdapter(adInfo), AdNetworkMarker, NativeExpressAD.NativeExpressADListener {

    @JvmField
    var nativeExpressAd: NativeExpressAD? = AppContext.context.let {
        NativeExpressAD(it, ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), adInfo.platformAdId, this).apply {
            this.setVideoOption(
                VideoOption.Builder()
                    .setAutoPlayPolicy(1)
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build()
            )
        }
    }

    @JvmField
    var nativeExpressView: NativeExpressADView? = null
    @JvmField
    var gatheredInfo: Map<*,*>? = null

    override fun prepare() {
        super.prepare()
        nativeExpressAd?.loadAD(1)
    }

    override fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdListener?) {
        AdLogger.logShow(
                "",
                "",
                activity,
                "",
                "",
                parentView
        )
        if (nativeExpressView == null) return
        if (nativeExpressView?.parent != null) {
            (nativeExpressView?.parent as ViewGroup).removeView(nativeExpressView)
        }
        parentView.addView(nativeExpressView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        val view = nativeExpressView
        nativeExpressView = null
        nativeExpressAd = null
        // AdCache evicts off the main thread; the view is removed and destroyed on it
        view?.let { Handler(Looper.getMainLooper()).post { (it.parent as? ViewGroup)?.removeView(it); it.destroy() } }
    }

    /**
     * 广告点击后回调本方法
     */
    override fun onADClicked(adView: NativeExpressADView?) {
        notifyClicked()
    }

    /**
     * 点击关闭按钮后回调本方法
     */
    override fun onADClosed(adView: NativeExpressADView?) {
        onRenderDone()
    }

    /**
     * 广告曝光后回调本方法
     */
    override fun onADExposure(adView: NativeExpressADView?) {
        notifyExposed()
    }

    override fun onADLeftApplication(adView: NativeExpressADView?) {
    }

    /**
     * 广告加载回调, 返回广告信息
     */
    override fun onADLoaded(adList: List<NativeExpressADView>?) {
        if (!adList.isNullOrEmpty()) {
            nativeExpressView = adList[0]

            nativeExpressView?.render()

            gatheredInfo = GatherEntry.gather(nativeExpressView)
        } else {
            onLoadFailed(ErrorCode9003())
        }
    }

    /**
     * 加载失败，返回错误码
     */
    override fun onNoAD(error: AdError?) {
        onAdFailed(error?.errorCode, error?.errorMsg)
    }

    override fun onRenderFail(adView: NativeExpressADView?) {
        onLoadFailed(ErrorCode7005())
    }

    override fun onRenderSuccess(adView: NativeExpressADView?) {
        reportEvent(
                StringDecoder2.decode("", ""),
                gatheredInfo
        )
    }
}
