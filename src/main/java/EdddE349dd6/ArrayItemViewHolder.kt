/*
 * Keeps a view binding so an adapter can reach its row's views.
 */
package EdddE349dd6

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ArrayItemViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
