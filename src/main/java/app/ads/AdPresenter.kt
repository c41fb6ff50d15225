package app.ads

import android.app.Activity
import android.view.ViewGroup

/**
 * Base interface for all ad implementations.
 * Provides core functionality for showing, preparing, and managing ads.
 */
interface AdPresenter {
    /**
     * Shows the ad within the given activity and parent view.
     * @param activity The Activity in which to show the ad.
     * @param parentView The ViewGroup container to host the ad view.
     * @param flyweightShowCallback Optional callback for the show.
     */
    fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdListener?)

    /**
     * Prepares the ad.
     */
    fun prepare()

    /**
     * Retrieves the timestamp (elapsed realtime) of the ad.
     * @return Timestamp of the ad.
     */
    val loadTime: Long

    /**
     * Retrieves the type of the ad format.
     * @return Integer representing the ad format type.
     */
    val formatType: Int

    /**
     * Initializes the ad and hands over a callback holder.
     * @param activity The Activity in which the ad is initialized.
     * @param parentView The ViewGroup container for the ad view.
     * @param init Callback that receives the ad callback holder.
     */
    fun showInitialized(activity: Activity, parentView: ViewGroup, init: (AdCallbackHolder?) -> Unit)

    /**
     * Destroys the ad presenter, releasing any resources held.
     */
    fun destroy()
}
