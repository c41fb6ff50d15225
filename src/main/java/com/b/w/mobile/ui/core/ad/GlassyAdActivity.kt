package com.b.w.mobile.ui.core.ad

import app.ads.AdListener
import ads.manager.AdManager
import ads.manager.SplashActivity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder2

/**
 * 打开广告界面
 */
fun AppCompatActivity.showGlassyAd(
    adSlot: Int,
    adFlyweightShowCallback: AdListener,
    waitAdLoad: Boolean = false
) {
    val intent = Intent(this, SplashActivity::class.java)
    intent.putExtra(
        StringDecoder2.decode("", ""),
        adSlot
    )
    intent.putExtra(
        StringDecoder2.decode("", ""),
        waitAdLoad
    )
    AdManager.callback = adFlyweightShowCallback
    // Releases the callback once this activity is destroyed
    val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            AdManager.clearCallback()
            owner.lifecycle.removeObserver(this)
        }
    }
    this.lifecycle.addObserver(observer)
    this.startActivity(intent)
}
