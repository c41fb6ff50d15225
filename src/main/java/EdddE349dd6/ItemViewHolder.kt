/*
 * Keeps a view binding so the list adapter can reach row views.
 */
package EdddE349dd6

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ItemViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
