/*
 * Adapts the KsAdSDK splash screen ad. Unlike the interstitial and rewarded adapters, it is shown
 * as a view inside the caller's container. prepare requests the ad for the base class's scene, and
 * onSplashScreenAdLoad stores it and reports its eCPM times 100. showInActivity builds the ad's
 * view with this object as the interaction listener and fills parentView with it. Show start,
 * clicks, the end of display, a skip and show errors each map onto the base class's report and
 * render callbacks.
 */
package Deeeee645D

import app.ads.AdListener
import app.ads.AdSlotRequest
import ads.SplashDisplayable

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd

class SplashAdAdapter(adInfo: AdSlotRequest) : KsSceneAdapter(adInfo), SplashDisplayable,
    KsLoadManager.SplashScreenAdListener, KsSplashScreenAd.SplashScreenAdInteractionListener {
    @JvmField
    var splashScreenAd: KsSplashScreenAd? = null

    override fun prepare() {
        super.prepare()
        KsAdSDK.getLoadManager()?.loadSplashScreenAd(scene, this)
    }

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdListener?
    ) {
        // Before onSplashScreenAdLoad stores an ad this is null, and the method returns without
        // adding anything.
        val view: View? = splashScreenAd?.getView(activity, this@SplashAdAdapter)
        if (view == null) return
        // Detach the view from any previous parent before adding it
        view?.parent?.run { (this as ViewGroup).removeView(view) }
        // MATCH_PARENT in both directions makes the splash fill the container.
        parentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onAdShowStart() {
        reportShow(formatEcpm((splashScreenAd?.getECPM() ?: 0) * 100))
    }

    override fun onAdShowEnd() {
        onRenderDone()
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((splashScreenAd?.getECPM() ?: 0) * 100))
    }

    override fun onSkippedAd() {
        // A skip ends rendering the same way a normal end of display does.
        onRenderDone()
    }

    override fun onDownloadTipsDialogDismiss() = Unit

    override fun onDownloadTipsDialogShow() = Unit

    override fun onDownloadTipsDialogCancel() = Unit

    override fun onAdShowError(code: Int, msg: String?) {
        // A show error is reported as a render failure, separate from load errors, which arrive
        // through onError.
        onRenderFailedWithCode(code, msg)
    }

    override fun onError(code: Int, msg: String?) {
        onLoadError(code, msg)
    }

    override fun onRequestResult(code: Int) = Unit

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        splashScreenAd = ad
        // A null ad is stored as null and reported with an eCPM of 0.
        reportLoaded(formatEcpm((ad?.getECPM() ?: 0) * 100))
    }

}
