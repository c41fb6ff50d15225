package NorsaVan

import EdddE349dd6.BaseListAdapter
import databinding.IconItemBinding
import app.file.ViewUtils
import logging.Logger
import ad.stats.AppendHelper as ChannelLogFormatter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class LuckyDrawAdapter(context: Context) :
    BaseListAdapter<Int, IconItemBinding>(context) {
    private var selectedIndex = -1

    fun selectItem(selectIndex: Int) {
        Logger.log(
            ChannelLogFormatter.format(
                "EQRVVFBGeVxcUU4I\n",
                "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
                StringBuilder(),
                selectIndex
            )
        )
        if (this.selectedIndex != selectIndex) {
            val oldIndex: Int = this.selectedIndex
            this.selectedIndex = selectIndex
            if (oldIndex >= 0) {
                notifyItemChanged(oldIndex, 1)
            }
            if (this.selectedIndex >= 0) {
                notifyItemChanged(this.selectedIndex, 1)
            }
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): IconItemBinding {
        return IconItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: IconItemBinding, data: Int) {
        viewBinding.icon.setImageResource(data)
        if (this.selectedIndex == items.indexOf(data)) {
            ViewUtils.highlight(viewBinding.icon)
        } else {
            ViewUtils.unhighlight(viewBinding.icon)
        }
    }

    override fun bindWithPayloads(
        viewBinding: IconItemBinding,
        data: Int,
        payloads: MutableList<Any>
    ) {
        if (this.selectedIndex == items.indexOf(data)) {
            ViewUtils.highlight(viewBinding.icon)
        } else {
            ViewUtils.unhighlight(viewBinding.icon)
        }
    }
}
