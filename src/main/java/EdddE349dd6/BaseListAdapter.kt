/*
 * Base RecyclerView adapter like the array variant, but it hands bindItem and bindWithPayloads the
 * item itself, looked up in items just before each bind. Rows are made by wrapping the subclass's
 * inflated binding in an ItemViewHolder. addItem and updateItems change the list and then notify
 * the view.
 */
package EdddE349dd6

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseListAdapter<E, VB : ViewBinding>(val context: Context) : RecyclerView.Adapter<ItemViewHolder<VB>>() {

    val items = mutableListOf<E>()

    var label = ""

    var clickListener: OnListItemClickListener<E>? = null

    fun setOnListItemClickListener(onListItemClickListener: OnListItemClickListener<E>?) {
        clickListener = onListItemClickListener
    }

    fun addItem(data: E) {
        items.add(data)
        // Reports only the appended last index instead of redrawing the whole list.
        notifyItemInserted(items.size - 1)
    }

    fun addItems(dataList: List<E>) {
        updateItems(dataList, false)
    }

    fun updateItems(dataList: List<E>, reset: Boolean) {
        if (reset) {
            items.clear()
        }
        items.addAll(dataList)
        // Refreshes the whole list, because a reset or an append can change any position.
        notifyDataSetChanged()
    }

    open fun bindWithPayloads(viewBinding: VB, data: E, payloads: MutableList<Any>) {
        bindItem(viewBinding, data)
    }

    abstract fun bindItem(viewBinding: VB, data: E)

    override fun onBindViewHolder(holder: ItemViewHolder<VB>, position: Int) {
        bindItem(holder.binding, items[position])
    }

    override fun onBindViewHolder(holder: ItemViewHolder<VB>, position: Int, payloads: MutableList<Any>) {
        // RecyclerView passes an empty payload list when it wants a full rebind, so that case goes
        // straight to bindItem.
        if (payloads.isEmpty()) {
            bindItem(holder.binding, items[position])
        } else {
            bindWithPayloads(holder.binding, items[position], payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<VB> {
        return ItemViewHolder(inflateBinding(parent, viewType))
    }

    abstract fun inflateBinding(parent: ViewGroup, viewType: Int): VB

    fun getItem(position: Int) : E? {
        // Any index at or past the size gives null instead of an item.
        return if (position >= items.size) null else items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
