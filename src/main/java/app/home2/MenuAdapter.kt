package app.home2

import EdddE349dd6.ItemViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.file.ViewUtils
import databinding.ItemMenuBinding

/** The lines of the "Me" menu; a tap reports the line's index. */
class MenuAdapter(private val entries: List<MenuEntry>) : RecyclerView.Adapter<ItemViewHolder<ItemMenuBinding>>() {

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }

    /**
     * With no listener set, taps are ignored.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder<ItemMenuBinding>, position: Int) {
        holder.binding.iconView.setImageResource(entries[position].iconResId)
        holder.binding.titleView.text = entries[position].title
        // Hidden on every bind, so a recycled row never keeps an adornment.
        ViewUtils.hide(holder.binding.adornView)
        // The position is read at tap time, so it follows moves. It is NO_POSITION (-1) while the
        // row is being removed.
        holder.binding.root.setOnClickListener { listener?.onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount() = entries.size
}
