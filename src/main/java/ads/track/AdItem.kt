package ads.track

import android.view.View

/**
 * An alias, so ads in both packages carry the one TrackInfo type.
 */
typealias TrackInfo = adcore.TrackInfo

/** A loaded native ad: the network's ad object, its view and what its reports carry. */
interface AdItem {
    var trackInfo: TrackInfo
    val ad: Any?
    val view: View?
}
