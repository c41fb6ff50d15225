package NorsaVan

import EdddE349dd6.BaseListAdapter
import databinding.SelectableItemBinding
import logging.Logger as AdLogging
import ad.stats.AppendHelper as StringConcat
import viewext.hide
import viewext.show
import app.strings.StringDecoder2
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.host.mobile.ui.core.R

class SelectableAdapter(context: Context) : BaseListAdapter<CashItem, SelectableItemBinding>(context) {

    private var selectedIndex = -1

    fun selectItem(index: Int) {
        AdLogging.log(StringConcat.decodeAndAppend("", "", StringBuilder(), index))
        val oldIndex = selectedIndex
        if (oldIndex != index) {
            selectedIndex = index
            if (oldIndex >= 0) {
                notifyItemChanged(oldIndex, 1)
            }
            if (selectedIndex >= 0) {
                notifyItemChanged(index, 1)
            }
        }
    }

    override fun bindItem(viewBinding: SelectableItemBinding, data: CashItem) {
        if (data.cashNum == 0) {
            viewBinding.label.text = StringDecoder2.decode("", "")
        } else if (data.cashNum % 100 == 0) {
            viewBinding.label.text = (data.cashNum / 100).toString()
        } else {
            viewBinding.label.text = (data.cashNum / 100F).toString()
        }

        if (data.enable) {
            viewBinding.container.show()
        } else {
            viewBinding.container.hide()
        }

        if (selectedIndex == items.indexOf(data)) {
            viewBinding.icon.setImageResource(R.drawable.ic_check_circle_26dp)
        } else {
            viewBinding.icon.setImageResource(R.drawable.ic_circle_26dp)
        }
    }

    override fun bindWithPayloads(viewBinding: SelectableItemBinding, data: CashItem, payloads: MutableList<Any>) {
        if (selectedIndex == items.indexOf(data)) {
            viewBinding.icon.setImageResource(R.drawable.ic_check_circle_26dp)
        } else {
            viewBinding.icon.setImageResource(R.drawable.ic_circle_26dp)
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): SelectableItemBinding {
        return SelectableItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
