package com.mob.ui.wifiopt

import android.app.Activity
import android.content.Intent

/** Opens the Wi-Fi security scan (WifiOptimizeActivity). */
object ClusterConfig {
    fun start(activity: Activity) {
        activity.startActivity(Intent(activity, WifiOptimizeActivity::class.java))
    }
}
