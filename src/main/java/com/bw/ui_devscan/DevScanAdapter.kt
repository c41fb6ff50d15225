package com.bw.ui_devscan

import EdddE349dd6.BaseArrayAdapter as BaseBindingAdapter
import androidx.core.content.ContextCompat
import databinding.ItemDevScanBinding
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bw.ui_devscan.data.DevInfo
import neo.android.ctscroge.tjb.R

class DevScanAdapter(context: Context)
    : BaseBindingAdapter<DevInfo, ItemDevScanBinding>(context) {

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()  // 通知UI更新
    }

    fun isListEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemDevScanBinding {
        return ItemDevScanBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemDevScanBinding, position: Int) {
        val rowBean = items[position]

        if (0 == position) {
            viewBinding.tvIp.setTextColor(Color.parseColor(app.strings.StringDecoder.decode("", "")))
        } else {
            viewBinding.tvIp.setTextColor(ContextCompat.getColor(context, com.b.w.mobile.ui.core.R.color.text_gray))
        }

        when (rowBean.macTy) {
            1, 2 -> {
                // keep the current icon
            }
            else -> {
                viewBinding.ivIcon.setImageResource(R.drawable.ic_dev_default)
            }
        }

        viewBinding.tvName.text = valueOrPlaceholder(rowBean.alias)
        viewBinding.tvIp.text = valueOrPlaceholder(rowBean.ip)
        viewBinding.tvMac.text = valueOrPlaceholder(rowBean.mac)
        viewBinding.tvVendor.text = valueOrPlaceholder(rowBean.vendor)
    }

    fun valueOrPlaceholder(src: String?): String {
        return if (src.isNullOrEmpty()) app.strings.StringDecoder.decode("", "") else src
    }
}
