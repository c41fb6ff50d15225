package recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Shows the rows of [adapter], each fading in from the alpha [from] as it is bound. */
class AnimationAdapter<VH : RecyclerView.ViewHolder>(private val adapter: RecyclerView.Adapter<VH>, private val from: Float) :
    RecyclerView.Adapter<VH>() {

    override fun getItemCount() = adapter.itemCount

    override fun getItemViewType(position: Int) = adapter.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        adapter.onBindViewHolder(holder, position)
        // Alpha is reset on every bind because a recycled view may still be fully shown or halfway
        // through a fade.
        holder.itemView.alpha = from
        // Rebinds fade in as well, each over 300 ms.
        holder.itemView.animate().alpha(1f).setDuration(300).start()
    }

    /**
     * Each observer is registered on both adapters so change notices from the wrapped adapter
     * reach the RecyclerView.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        adapter.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        adapter.unregisterAdapterDataObserver(observer)
    }
}
