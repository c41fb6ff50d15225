package app.permission

import AldaZa.WifiNetworkInfo
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.host.mobile.ui.core.R

/** The networks the scan page has found so far, one row each (name, lock when secured); rows are added one by one. */
class WifiAnimatingAdapter(private val activity: Activity) : RecyclerView.Adapter<WifiAnimatingAdapter.Holder>() {
    /**
     * Add rows only through addItem. Changing items directly skips the insert notice and leaves
     * the rows out of step.
     */
    val items = mutableListOf<WifiNetworkInfo>()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun addItem(item: WifiNetworkInfo) {
        items.add(item)
        // Announces only the new last row, so rows already shown are not rebound.
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(activity.layoutInflater.inflate(R.layout.item_wifi, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_wifi_name).text = items[position].name
        // Secured networks show the lock. Others hide it with GONE, so it takes no space.
        holder.itemView.findViewById<View>(R.id.iv_wifi_lock).visibility = if (items[position].locked) View.VISIBLE else View.GONE
    }
}
