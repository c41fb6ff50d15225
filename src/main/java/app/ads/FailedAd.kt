package app.ads

import ads.error.AppError
import app.strings.StringDecoder
import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup

/**
 * Ad implementation for failed ads, holding the error information.
 * @param adError The error this failed ad stands for.
 */
internal class FailedAd(adError: AppError) : AdPresenter {
    /**
     * The error associated with this failed ad.
     */
    val adError: AppError

    /**
     * Timestamp of when this failed ad was created.
     */
    override val loadTime: Long

    /**
     * Initializes a new instance of FailedAd.
     */
    init {
        this.loadTime = SystemClock.elapsedRealtime()
        this.adError = adError
    }

    /**
     * Does nothing, since a failed ad has nothing to show.
     * @param activity The Activity in which the ad would be shown.
     * @param parentView The ViewGroup container where the ad would be displayed.
     * @param flyweightShowCallback Optional callback for the show.
     */
    override fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdListener?) {
    }

    /**
     * Returns the ad format type of a failed ad.
     * @return The format type of a failed ad.
     */
    override val formatType: Int
        get() = AdFormatAnnotation.FORMAT_APP_OPEN

    /**
     * Provides an empty prepare implementation since failed ads do not require preparation.
     */
    override fun prepare() {
    }

    /**
     * Retrieves the timestamp of the ad creation.
     * @return The creation time of the ad.
     */
    fun getLoadTimestamp(): Long {
        return loadTime
    }

    /**
     * Provides an empty implementation since failed ads do not have an Ad view to present.
     * @param activity The Activity to present the ad.
     * @param parentView The ViewGroup that would be used by the ad.
     * @param init Callback that would receive the ad callback holder.
     */
    override fun showInitialized(
        activity: Activity,
        parentView: ViewGroup,
        init: (AdCallbackHolder?) -> Unit
    ) {
        // No operation for failed ad
    }

    /**
     * Provides an empty destroy method since FailedAd has no resources to release.
     */
    override fun destroy() {
        // No operation
    }

    /**
     * Returns a string representation of this failed ad instance.
     * @return A string containing the error message and code.
     */
    override fun toString(): String {
        return (StringDecoder.decode(
            "",
            ""
        ) + adError.errorMessage
                + StringDecoder.decode("", "")
                + adError.errorCode)
    }
}
