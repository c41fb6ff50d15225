package app.wifi

import AldaZa.WifiScanEntry
import android.content.Context
import app.home2.WifiListAdapter

/** The scan results of the Wi-Fi status screen: the scan tab's list, under the names this screen calls. */
class WifiResultAdapter(context: Context) : WifiListAdapter(context) {
    /**
     * Delegates to the base adapter's onItemClick, so setting either one sets both.
     */
    var onItemClickListener by ::onItemClick

    fun updateItems(entries: List<WifiScanEntry>, toTop: Boolean) = setItems(entries, toTop)
}
