package adapter

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that inflates one layout per row (or one per item type added with addItemType) and
 * hands each row to convert(); item clicks go to the listener set with setOnItemClickListener.
 */
abstract class BaseAdapter<T, VH : BaseViewHolder?>(@LayoutRes private val layoutRes: Int, items: List<T>?) :
    RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * With this constructor every item type needs a layout from addItemType, since the fallback
     * layout is 0.
     */
    constructor(items: List<T>?) : this(0, items)

    /**
     * The rows are a copy, so later changes to the caller's list do not show until setItems.
     */
    private val items: MutableList<T> = items?.toMutableList() ?: mutableListOf()
    private val layouts = SparseIntArray()
    private var onItemClick: ((BaseAdapter<*, *>, View, Int) -> Unit)? = null
    /**
     * Set when the first row holder is made; reading it before that throws.
     */
    lateinit var context: Context
        private set

    abstract fun convert(helper: VH?, item: T?)

    /** The item type of a row; rows all share type 0 unless a subclass says otherwise. */
    open fun getItemType(item: T): Int = 0

    fun addItemType(type: Int, @LayoutRes layout: Int) = layouts.put(type, layout)

    fun setOnItemClickListener(listener: (BaseAdapter<*, *>, View, Int) -> Unit) {
        onItemClick = listener
    }

    fun getItem(position: Int): T? = items.getOrNull(position)

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        // Redraws every row, because it does not say which rows changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = getItemType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        // A type with no layout from addItemType falls back to the constructor's layout.
        val layout = layouts.get(viewType, layoutRes)
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The listener is set again on every bind. The position is read at click time because the
        // row may have moved since binding; NO_POSITION means the row is being removed, and the
        // click is dropped.
        holder.itemView.setOnClickListener { view ->
            val at = holder.adapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClick?.invoke(this, view, at)
        }
        convert(holder as VH, items[position])
    }
}
