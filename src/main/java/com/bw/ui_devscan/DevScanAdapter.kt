package com.bw.ui_devscan

import base.BaseBindingAdapter
import util.ContextColors
import databinding.ItemDevScanBinding
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bw.ui_devscan.data.DevInfo

class DevScanAdapter(context: Context)
    : BaseBindingAdapter<DevInfo, ItemDevScanBinding>(context) {

    fun clearItems() {
        dataList.clear()
        notifyDataSetChanged()  // 通知UI更新
    }

    fun isListEmpty(): Boolean {
        return dataList.isEmpty()
    }

    override fun onCreateBinding(parent: ViewGroup, viewType: Int): ItemDevScanBinding {
        return ItemDevScanBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindBinding(viewBinding: ItemDevScanBinding, position: Int) {
        val rowBean = dataList[position]

        if (0 == position) {
            viewBinding.tvIp.setTextColor(Color.parseColor(decoder.StringDecoder.decode("", "")))
        } else {
            viewBinding.tvIp.setTextColor(ContextColors.getColor(context, com.b.w.mobile.ui.core.R.color.text_gray))
        }

        when (rowBean.type) {
            1, 2 -> {
                // keep the current icon
            }
            else -> {
                viewBinding.ivIcon.setImageResource(R.drawable.ic_dev_default)
            }
        }

        viewBinding.tvName.text = valueOrPlaceholder(rowBean.name)
        viewBinding.tvIp.text = valueOrPlaceholder(rowBean.ip)
        viewBinding.tvMac.text = valueOrPlaceholder(rowBean.mac)
        viewBinding.tvVendor.text = valueOrPlaceholder(rowBean.vendor)
    }

    fun valueOrPlaceholder(src: String?): String {
        return if (src.isNullOrEmpty()) decoder.StringDecoder.decode("", "") else src
    }
}
