package NorsaVan

import EdddE349dd6.BaseListAdapter
import databinding.IconItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class IconAdapter(context: Context) : BaseListAdapter<Int, IconItemBinding>(context) {

    override fun bindItem(viewBinding: IconItemBinding, data: Int) {
        viewBinding.icon.setImageResource(data)
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): IconItemBinding {
        return IconItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
