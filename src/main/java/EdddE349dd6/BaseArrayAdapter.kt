/*
 * Base RecyclerView adapter that keeps its rows in an in-memory list, which subclasses bind by
 * position. onCreateViewHolder wraps the binding that the subclass inflates in a holder. Both bind
 * overloads end in bindItem, except that the payload overload calls bindWithPayloads when payloads
 * are present. The add, update and replace methods change the list first and then notify the view.
 */
package EdddE349dd6

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseArrayAdapter<E, VB : ViewBinding>(val context: Context) : RecyclerView.Adapter<ArrayItemViewHolder<VB>>() {

    val items = ArrayList<E>()

    var clickListener: OnListItemClickListener<E>? = null

    fun setOnListItemClickListener(onListItemClickListener: OnListItemClickListener<E>?) {
        clickListener = onListItemClickListener
    }

    fun addItem(data: E) {
        items.add(data)
        // The new item is last, so its index is size - 1; if the list holds three items after
        // adding, position 2 is reported as inserted.
        notifyItemInserted(items.size - 1)
    }

    fun addItems(dataList: List<E>) {
        updateItems(dataList, false)
    }

    fun updateItems(dataList: List<E>, reset: Boolean) {
        // With reset false the new items are appended, so two existing items plus three new ones
        // give five.
        if (reset) {
            items.clear()
        }
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun replaceItems(dataList: List<E>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * By default payloads are ignored and the row is rebound in full; override to apply partial
     * updates.
     */
    open fun bindWithPayloads(viewBinding: VB, position: Int, payloads: MutableList<Any>) {
        bindItem(viewBinding, position)
    }

    abstract fun bindItem(viewBinding: VB, position: Int)

    override fun onBindViewHolder(holder: ArrayItemViewHolder<VB>, position: Int) {
        bindItem(holder.binding, position)
    }

    override fun onBindViewHolder(holder: ArrayItemViewHolder<VB>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bindItem(holder.binding, position)
        } else {
            bindWithPayloads(holder.binding, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArrayItemViewHolder<VB> {
        return ArrayItemViewHolder(inflateBinding(parent, viewType))
    }

    abstract fun inflateBinding(parent: ViewGroup, viewType: Int): VB

    fun getItem(position: Int) : E? {
        // Positions at or past the end give null, so position 5 with 5 items returns null.
        return if (position >= items.size) null else items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
