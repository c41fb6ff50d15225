package app.adapter

import app.databinding.WifiItemBinding
import wifi.WifiHelper
import AldaZa.WifiNetworkInfo
import EdddE349dd6.BaseListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.file.AppContextHolder
import app.file.ViewUtils
import app.strings.StringDecoder2
import com.b.w.mob.ui.home.R
import kotlin.random.Random

class WifiItemAdapter(context: Context) : BaseListAdapter<WifiNetworkInfo, WifiItemBinding>(context) {

    fun signalLevel(level: Int): Int {
        return when {
            level <= -100 -> 0  // 无信号
            level >= -50 -> 1   // 极好
            level >= -70 -> 2   // 良好
            level >= -80 -> 3   // 一般
            level >= -90 -> 4   // 较差
            else -> 5           // 极差
        }
    }

    override fun bindItem(
        viewBinding: WifiItemBinding,
        data: WifiNetworkInfo
    ) {
        viewBinding.title.text = data.name
        val percent = Random.nextInt(30) + 40
        viewBinding.percentText.text = StringDecoder2.decode("",
            "") + percent + "%"
        if(items.indexOf(data) != items.size - 1){
            ViewUtils.hide(viewBinding.loadingIndicator)
        }else{
            ViewUtils.show(viewBinding.loadingIndicator)
        }
        // Compare the connected network's SSID without its surrounding quotes
        if(WifiHelper.getConnectionInfo2(AppContextHolder.context!!).ssid.replace(
                StringDecoder2.decode("", ""), "").equals(data.ssid, true)){
            viewBinding.actionButton.text = StringDecoder2.decode("",
                "")
            viewBinding.actionButton.setTextColor(context.resources.getColor(R.color.connected_text))
            viewBinding.actionButton.background = AppContextHolder.context!!.resources.getDrawable(R.drawable.bg_connected_button)
            when (signalLevel(data.level)){
                0, 1 -> viewBinding.icon.setImageResource(R.drawable.ic_wifi_connected_strong)
                2, 3 -> viewBinding.icon.setImageResource(R.drawable.ic_wifi_connected_medium)
                4, 5 -> viewBinding.icon.setImageResource(R.drawable.ic_wifi_connected_weak)
            }
        }else{
            when (signalLevel(data.level)){
                0, 1 -> viewBinding.icon.setImageResource(R.drawable.ic_wifi_strong)
                2, 3 -> viewBinding.icon.setImageResource(R.drawable.ic_wifi_medium)
                4, 5 -> viewBinding.icon.setImageResource(R.drawable.ic_wifi_weak)
            }
            viewBinding.actionButton.text = StringDecoder2.decode("",
                "")
            viewBinding.actionButton.setTextColor(context.resources.getColor(com.b.w.mobile.ui.core.R.color.color_004bc2))
            viewBinding.actionButton.background = AppContextHolder.context!!.resources.getDrawable(R.drawable.bg_connect_button)
        }
        viewBinding.actionButton.setOnClickListener { connectIfCurrentNetwork(data, this, it) }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): WifiItemBinding {
        return WifiItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    companion object {
        @JvmStatic
        fun onItemClicked(item: WifiNetworkInfo, adapter: WifiItemAdapter, view: View){
            connectIfCurrentNetwork(item, adapter, view)
        }

        @JvmStatic
        fun connectIfCurrentNetwork(item: WifiNetworkInfo, adapter: WifiItemAdapter, view: View){
            val connectionInfo = WifiHelper.getConnectionInfo2(AppContextHolder.context!!)
            if(!connectionInfo.ssid.replace(
                    StringDecoder2.decode("", ""), "").equals(item.ssid, true)){
                adapter.clickListener?.accept(item)
            }
        }
    }
}
