/*
 * Binds each Entry2 into an inflated ItemBinding row. The title always shows description. Id 3
 * swaps the detail text for a fixed drawable. The first and last rows conceal their top and bottom
 * divider lines.
 */
package app.adapter

import app.databinding.ItemBinding
import EdddE349dd6.BaseListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.file.ViewUtils
import app.home.model.Entry2
import com.b.w.mob.ui.home.R

class ItemAdapter(context: Context) :
    BaseListAdapter<Entry2, ItemBinding>(context) {

    override fun bindItem(viewBinding: ItemBinding, data: Entry2) {
        viewBinding.title.text = data.description
        // Entries with id 3 show an icon in place of the detail text
        if (data.id == 3) {
            ViewUtils.show(viewBinding.icon)
            ViewUtils.hide(viewBinding.detail)
            viewBinding.icon.setImageResource(R.drawable.item_icon)
        } else {
            ViewUtils.hide(viewBinding.icon)
            ViewUtils.show(viewBinding.detail)
            viewBinding.detail.text = data.detail
        }
        // indexOf matches by data-class equality, so duplicate entries all get the index of the
        // first match; a one-item list takes only the first branch and keeps its bottom line.
        if (items.indexOf(data) == 0) {
            ViewUtils.conceal(viewBinding.topLine)
        } else if (items.indexOf(data) == items.size - 1) {
            ViewUtils.conceal(viewBinding.bottomLine)
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemBinding {
        // attachToRoot is false, so inflating only builds the row and the list attaches it.
        return ItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
