/*
 * Adapts the KsAdSDK interstitial ad to the app's ad slot contract. prepare starts a load using
 * the base class's scene, with this object as the listener. onInterstitialAdLoad keeps the first
 * returned ad and registers this object for its interaction events. Those events then report
 * shows, clicks and the end of rendering. showInActivity plays the stored ad, and close dismisses
 * its dialog by reflection. Every reported eCPM is the ad's eCPM times 100, or 0 when no ad is
 * stored.
 */
package Deeeee645D

import app.ads.AdCloseable
import app.ads.AdListener
import app.ads.AdSlotRequest
import ads.error.ErrorCode9003

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsVideoPlayConfig

class InterstitialAdAdapter(adInfo: AdSlotRequest) : KsSceneAdapter(adInfo), AdCloseable,
    KsLoadManager.InterstitialAdListener, KsInterstitialAd.AdInteractionListener {
    /**
     * Only onInterstitialAdLoad sets this; it stays null until a load succeeds, and until then
     * show and close do nothing.
     */
    @JvmField
    var interstitialAd: KsInterstitialAd? = null

    override fun prepare() {
        super.prepare()
        // If the load manager is null, no request is sent from here.
        KsAdSDK.getLoadManager()?.loadInterstitialAd(scene, this)
    }

    override fun showInActivity(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdListener?
    ) {
        val config = KsVideoPlayConfig.Builder().build()
        // parentView and flyweightShowCallback are not used; if no ad has loaded, nothing is
        // shown.
        interstitialAd?.showInterstitialAd(activity, config)
    }

    override fun close() {
        // The SDK keeps its dialog in a private field, so it is looked up by reflection
        interstitialAd?.run {
            // Only fields declared on the ad's runtime class are scanned, not inherited ones; the
            // first whose value is a Dialog is used, and fields checked before it are left
            // accessible.
            val dialog = this@run.javaClass.declaredFields.firstNotNullOfOrNull {
                it.isAccessible = true
                try {
                    it[this@run] as? Dialog
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            dialog?.dismiss()
        }
    }


    override fun onAdShow() {
        // For an eCPM of 12 this passes 1200 to formatEcpm.
        reportShow(formatEcpm((interstitialAd?.getECPM() ?: 0) * 100))
    }

    override fun onAdClosed() {
        // Closing the ad counts as the end of rendering.
        onRenderDone()
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((interstitialAd?.getECPM() ?: 0) * 100))
    }

    override fun onSkippedAd() = Unit

    override fun onVideoPlayEnd() = Unit

    override fun onVideoPlayError(code: Int, extra: Int) = Unit

    override fun onVideoPlayStart() = Unit

    override fun onPageDismiss() = Unit

    override fun onError(code: Int, msg: String?) {
        onLoadError(code, msg)
    }

    override fun onRequestResult(code: Int) = Unit

    override fun onInterstitialAdLoad(ads: MutableList<KsInterstitialAd>?) {
        if (ads.isNullOrEmpty()) {
            onLoadFailed(ErrorCode9003())
            return
        }
        // The loop breaks after the first element, so only the first ad is kept and reported and
        // the others are dropped.
        for (ad in ads) {
            interstitialAd = ad
            interstitialAd?.setAdInteractionListener(this)
            reportLoaded(formatEcpm((interstitialAd?.getECPM() ?: 0) * 100))
            break
        }
    }

}
