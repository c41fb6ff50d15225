package com.bw.ui_devscan

import EdddE349dd6.BaseArrayAdapter
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import binding.DevInfoItemBinding
import com.bw.ui_devscan.data.DevInfo
import app.strings.StringDecoder
import neo.android.ctscroge.tjb.R

class DevInfoAdapter(context: Context) : BaseArrayAdapter<DevInfo, DevInfoItemBinding>(context) {

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun bindItem(viewBinding: DevInfoItemBinding, position: Int) {
        val devInfo = items[position]
        if (position == 0){
            viewBinding.alias.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        } else {
            viewBinding.alias.setTextColor(ContextCompat.getColor(context, com.host.mobile.ui.core.R.color.AAppp1688pp))
        }
        // Local (1) and static (2) entries keep the layout's icon
        when (devInfo.macTy) {
            1, 2 -> {}
            else -> viewBinding.icon.setImageResource(R.drawable.A1oooooA14)
        }
        viewBinding.vendor.text = devInfo.vendor.orPlaceholder()
        viewBinding.alias.text = devInfo.alias.orPlaceholder()
        viewBinding.ip.text = devInfo.ip.orPlaceholder()
        viewBinding.mac.text = devInfo.mac.orPlaceholder()
    }

    fun String?.orPlaceholder(): String? {
        return this.takeIf {!it.isNullOrEmpty()} ?: StringDecoder.decode("", "")
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): DevInfoItemBinding {
        return DevInfoItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
