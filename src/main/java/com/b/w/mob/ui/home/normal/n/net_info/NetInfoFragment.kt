package com.b.w.mob.ui.home.normal.n.net_info

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.home2.WifiSignalHelper

/** The connected Wi-Fi network's info: name, BSSID, signal, frequency, link speed and IP address. */
class NetInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setPadding(48, 48, 48, 48); textSize = 16f }

    override fun onResume() {
        super.onResume()
        val wifiManager = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wifiManager.connectionInfo
        (view as TextView).text = if (info == null || info.networkId == -1) {
            getString(neo.android.ctscroge.tjb.R.string.wifi1_not_connected)
        } else {
            listOf(
                "SSID: " + info.ssid.removeSurrounding("\""),
                "BSSID: " + info.bssid,
                "RSSI: " + WifiSignalHelper.getSignalText(info.rssi),
                "Frequency: " + info.frequency + " MHz",
                "Link speed: " + info.linkSpeed + " Mbps",
                "IP: " + Formatter.formatIpAddress(info.ipAddress)
            ).joinToString("\n")
        }
    }
}
