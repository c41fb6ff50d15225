package app.ads.adapter

import ad.stats.AppContext
import android.app.Activity
import android.view.ViewGroup
import ads.error.ErrorCode9003
import app.ads.AdListener
import app.ads.AdNetworkMarker
import app.ads.AdSlotRequest
import app.nativead.NativeAdRendererFactory
import app.strings.StringDecoder2
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import payload.AdPayloadParser
import logging.Logger as AdLogger

class GdtNativeAdapter(adInfo: AdSlotRequest) :
    AbstractAdAdapter(adInfo), AdNetworkMarker, NativeADUnifiedListener, NativeADEventListener {

    @JvmField
    var nativeUnifiedAd: NativeUnifiedAD? = AppContext.context.let {
        NativeUnifiedAD(it, adInfo.platformAdId, this)
    }
    @JvmField
    var nativeUnifiedData: NativeUnifiedADData? = null
    override fun prepare() {
        super.prepare()
        nativeUnifiedAd?.loadData(1)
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
        val payload = AdPayloadParser.parse(adInfo.extra)
        val renderer = NativeAdRendererFactory.createRenderer(payload?.adType, nativeUnifiedData!!)
        parentView.addView(
                renderer?.createView(activity),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun destroy() {
        super.destroy()
        nativeUnifiedData?.destroy()
        nativeUnifiedAd = null
    }

    override fun onADStatusChanged() {

    }

    override fun onADError(error: AdError?) {
        onAdFailed(error?.errorCode, error?.errorMsg)
    }

    override fun onADExposed() {
        notifyExposed()
    }

    override fun onADClicked() {
        notifyClicked()
    }

    override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
        if (!ads.isNullOrEmpty()) {
            nativeUnifiedData = ads[0]
            nativeUnifiedData?.setNativeAdEventListener(this)
            reportEvent(
                    StringDecoder2.decode("", ""),
                    GatherEntry.gather(nativeUnifiedData)
            )
        } else {
            onLoadFailed(ErrorCode9003())
        }
    }

    override fun onActivityResume() {
        nativeUnifiedData?.resume()
    }

    override fun onNoAD(error: AdError?) {
        onAdFailed(error?.errorCode, error?.errorMsg)
    }
}
