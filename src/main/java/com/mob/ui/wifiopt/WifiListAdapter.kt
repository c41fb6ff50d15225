package com.mob.ui.wifiopt

import adapter.BaseAdapter
import adapter.BaseViewHolder
import ads.listener.AnalyticsReporter as Analytics
import android.app.Activity
import android.view.View
import eventbus.EventBus
import eventbus.ServiceLocator
import app.strings.StringDecoder
import AldaZa.WifiConnectRequest
import wifi.WifiHelper
import AldaZa.WifiScanEntry

class WifiListAdapter(activity: Activity) : BaseAdapter<WifiScanEntry?, BaseViewHolder?>(R.layout.item_wifi, null) {

    companion object {
        fun handleItemClick(wifiAdapter: WifiListAdapter, activity: Activity, adapter: BaseAdapter<*, *>, view: View, position: Int) {
            val item = wifiAdapter.getItem(position)
            if (item != null) {
                Analytics.instance.reportEvent(StringDecoder.decode("", ""))
                // Open networks are joined directly; secured ones ask for a password
                if (WifiHelper.securityRank(item.scanResult.capabilities) == 4) {
                    WifiHelper.createAndConnectNetwork(wifiAdapter.context, item.scanResult.SSID, "", 4)
                    val ssid = item.scanResult.SSID
                    val request = WifiConnectRequest(ssid)
                    val eventBus = ServiceLocator.instance.get(EventBus::class.java)
                    val name = WifiConnectRequest::class.java.name
                    eventBus.post(name, request, 0L)
                    return
                }
                WifiPasswordPopup(wifiAdapter.context, item.scanResult).showAtLocation(
                    activity.window.decorView,
                    17,
                    0,
                    0
                )
            }
        }
    }

    init {
        setOnItemClickListener { baseQuickAdapter, view, i ->
            handleItemClick(
                this@WifiListAdapter,
                activity,
                baseQuickAdapter,
                view,
                i
            )
        }
    }

    override fun convert(helper: BaseViewHolder?, item: WifiScanEntry?) {
        helper?.setText(R.id.tv_wifi_name, item?.name)
        helper?.setVisible(R.id.iv_wifi_lock, item?.locked ?: false)
    }
}
