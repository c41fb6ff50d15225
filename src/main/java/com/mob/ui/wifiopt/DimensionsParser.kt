package com.mob.ui.wifiopt

import android.content.Context
import android.content.Intent

/** Opens the Wi-Fi security scan (WifiOptimizeActivity) from the Wi-Fi tab's security card. */
object DimensionsParser {
    fun start(context: Context) {
        context.startActivity(Intent(context, WifiOptimizeActivity::class.java))
    }
}
