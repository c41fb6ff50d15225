package com.mob.ui.wifiopt

import android.content.Context
import android.content.Intent
import wifi.WifiSelectActivity

/** Opens the one-click optimisation checklist (WifiSelectActivity), the Wi-Fi tab's data card. */
object DimensionsParser {
    fun start(context: Context) {
        context.startActivity(Intent(context, WifiSelectActivity::class.java))
    }
}
