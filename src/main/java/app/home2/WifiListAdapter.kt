package app.home2

import AldaZa.WifiScanEntry
import EdddE349dd6.ValueCallback2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import neo.android.ctscroge.tjb.R

/** The nearby networks of the scan tab: name and lock per row; a tap goes to [onItemClick]. */
open class WifiListAdapter(private val context: Context) : RecyclerView.Adapter<WifiListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private val items = ArrayList<WifiScanEntry>()
    /**
     * Set on attach. Null before that, in which case setItems skips the scroll.
     */
    private var recyclerView: RecyclerView? = null
    var onItemClick: ValueCallback2<WifiScanEntry>? = null

    /** Shows [entries]; with [toTop] the list scrolls back to its first row. */
    fun setItems(entries: List<WifiScanEntry>, toTop: Boolean) {
        items.clear()
        items.addAll(entries)
        // The list is replaced wholesale, so every row is redrawn.
        notifyDataSetChanged()
        if (toTop) recyclerView?.scrollToPosition(0)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_wifi, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.tv_wifi_name).text = item.name
        holder.itemView.findViewById<View>(R.id.iv_wifi_lock).visibility = if (item.locked) View.VISIBLE else View.GONE
        // Reports the entry as bound to this row, not looked up again at tap time.
        holder.itemView.setOnClickListener { onItemClick?.onValue(item) }
    }

    override fun getItemCount() = items.size
}
