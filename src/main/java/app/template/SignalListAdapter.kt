package app.template

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mob.ui.wifiopt.R
import EdddE349dd6.BaseListAdapter
import app.strings.StringDecoder
import app.ui.binding.SignalListItemBinding
import app.wifi.adapter.WifiSignalInfo

/**
 * WiFi信号列表适配器.
 */
class SignalListAdapter(context: Context) : BaseListAdapter<WifiSignalInfo, SignalListItemBinding>(context) {

    override fun inflateBinding(parent: ViewGroup, viewType: Int): SignalListItemBinding {
        return SignalListItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        binding: SignalListItemBinding,
        item: WifiSignalInfo
    ) {
        binding.apply {
            locationText.text = item.locationName
            ssidText.text = item.ssid
            strengthText.text = "${item.signalStrength}" + StringDecoder.decode("", "")
            descriptionText.text = item.signalDescription

            // 设置信号强度图标
            setSignalIcon(binding, item.signalLevel)

            // 设置描述文本颜色
            setSignalColor(binding, item.signalLevel)
        }
    }

    /**
     * 设置信号强度图标.
     */
    fun setSignalIcon(binding: SignalListItemBinding, signalLevel: Int) {
        val iconRes = when (signalLevel) {
            4 -> R.drawable.CCsss1454ss
            3 -> R.drawable.CdC5ddd194d
            2 -> R.drawable.Chhhh417Ch3
            1 -> R.drawable.Ca1a117aaCa
            else -> R.drawable.CCsss1454ss
        }
        binding.iconImage.setImageResource(iconRes)
    }

    /**
     * 设置信号颜色.
     */
    fun setSignalColor(binding: SignalListItemBinding, signalLevel: Int) {
        val colorRes = when (signalLevel) {
            4 -> R.color.A551pp5pApp
            3 -> R.color.A575jjj2jjA
            2 -> R.color.A693nnnnnA6
            else -> R.color.A594zzAz1zz
        }
        binding.descriptionText.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
