package ad.model

import android.view.View

typealias TrackInfo = adcore.TrackInfo

/** An item of a content feed: the network's data object, its view (if it has one) and its report data. */
interface AdItem {
    fun getData(): Any
    /**
     * Null for items that have no view of their own.
     */
    fun getView(): View?
    fun getTrackInfo(): TrackInfo?
}
