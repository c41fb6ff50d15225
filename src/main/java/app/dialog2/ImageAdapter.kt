package app.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LoadingItemBinding
import com.b.w.mob.ui.home.R
import EdddE349dd6.BaseListAdapter

/** SpinnerDialog's list: each row's text beside the icon of its state. */
class ImageAdapter(context: Context) : BaseListAdapter<StatusItem, LoadingItemBinding>(context) {

    override fun bindItem(viewBinding: LoadingItemBinding, data: StatusItem) {
        viewBinding.title.text = data.text
        // Only status 2 gets the loading icon. Any other value, 1 included, shows the idle icon.
        viewBinding.icon.setImageResource(if (data.status == 2) R.drawable.ic_loading else R.drawable.ic_loading_idle)
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): LoadingItemBinding {
        return LoadingItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
