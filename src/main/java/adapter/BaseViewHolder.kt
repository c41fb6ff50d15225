package adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/** A row's holder with setters by view id; an id the row's layout lacks is skipped. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Returns the holder so calls can be chained.
     */
    fun setText(@IdRes id: Int, text: CharSequence?): BaseViewHolder = apply {
        itemView.findViewById<TextView>(id)?.text = text
    }

    fun setTitle(@IdRes id: Int, title: CharSequence?): BaseViewHolder = setText(id, title)

    fun setVisible(@IdRes id: Int, visible: Boolean): BaseViewHolder = apply {
        // Hidden views are GONE, so they take no room in the row.
        itemView.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
