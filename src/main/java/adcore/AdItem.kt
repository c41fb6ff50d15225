package adcore

import android.view.View

/** A loaded ad as a list shows it: the network's own ad object, its view and what its reports carry. */
interface AdItem {
    /**
     * Never null, unlike the view.
     */
    fun getNativeAdObject(): Any
    fun getAdView(): View?
    fun getTrackInfo(): TrackInfo
}
