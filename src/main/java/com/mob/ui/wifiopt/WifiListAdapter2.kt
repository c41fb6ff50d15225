package com.mob.ui.wifiopt

import adapter.BaseAdapter
import adapter.BaseViewHolder
import AldaZa.WifiScanItem

class WifiListAdapter2(dataList: List<WifiScanItem>) :
    BaseAdapter<WifiScanItem, BaseViewHolder>(dataList) {
    var data: List<WifiScanItem> = dataList

    init {
        addItemType(1, R.layout.item_wifi_connected)
        addItemType(0, R.layout.item_wifi_scan)

    }
    override fun convert(helper: BaseViewHolder?, item: WifiScanItem?) {
        if (helper != null) {
            if (item?.isConnected!!) {
                helper.setTitle(
                    R.id.connected_ssid,
                    item!!.ssid
                )
                helper.setText(
                    R.id.connected_security,
                    item!!.security
                )
                helper.setText(
                    R.id.connected_detail,
                    item!!.detail
                )
            } else {
                helper.setText(R.id.scan_ssid, item.ssid)
                helper.setText(
                    R.id.scan_security,
                    item!!.security
                )
                if (item.isSaved) {
                    helper.setVisible(R.id.state_saved, true)
                    helper.setVisible(R.id.state_unsaved, false)
                } else {
                    helper.setVisible(R.id.state_saved, false)
                    helper.setVisible(R.id.state_unsaved, true)
                }
            }
        }
    }

}
