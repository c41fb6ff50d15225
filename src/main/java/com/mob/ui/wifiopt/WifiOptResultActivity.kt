package com.mob.ui.wifiopt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import EdddE349dd6.BaseActivity
import app.about.TitleBarView
import neo.android.ctscroge.tjb.R as AppR

/**
 * The speed test's result page: the ping, download and upload the test measured. The scan dialog's
 * open() shows the scan's result page (WifiOptActivity3 for a scan).
 */
class WifiOptResultActivity : BaseActivity() {

    override fun initView() {
        setContentView(AppR.layout.wifi_opt_result)
        findViewById<TitleBarView>(AppR.id.title_bar).setup()
        findViewById<TextView>(AppR.id.wifi2_ping_value).text = intent.getStringExtra(EXTRA_PING)
        findViewById<TextView>(AppR.id.wifi2_download_value).text = intent.getStringExtra(EXTRA_DOWNLOAD)
        findViewById<TextView>(AppR.id.wifi2_upload_value).text = intent.getStringExtra(EXTRA_UPLOAD)
    }

    companion object {
        private const val EXTRA_PING = "ping"
        private const val EXTRA_DOWNLOAD = "download"
        private const val EXTRA_UPLOAD = "upload"

        /** [type] 1002: the previous test was less than an hour ago, else 1001. */
        fun start(context: Context, ping: String, download: String, upload: String, type: Int) {
            context.startActivity(
                Intent(context, WifiOptResultActivity::class.java)
                    .putExtra(EXTRA_PING, ping).putExtra(EXTRA_DOWNLOAD, download).putExtra(EXTRA_UPLOAD, upload)
            )
        }

        /** The scan dialog runs at most every ten minutes, so the scan's gain is shown. */
        fun open(activity: Activity) = WifiOptActivity3.start(activity, WifiOptActivity3.TYPE_SCAN, true)
    }
}
