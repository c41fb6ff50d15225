package app.ads.splash

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager

/** Opened by the network check when all is well: shows the full-screen ad (slot 1020), then closes. */
class AdSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        val listener = object : AdLoadListener {
            // Passes this same listener to show(), so the ad's close reaches onAdClosed and
            // finishes the activity.
            override fun onAdLoaded(adFlyweight: AdPresenter) = adFlyweight.show(this@AdSplashActivity, container, this)
            override fun onAdFailed() = finish()
            override fun onAdClosed() = finish()
        }
        // Tied to lifecycleScope, so loading is cancelled if the activity is destroyed first.
        AdManager.instance.loadAd(1020, listener = listener, scope = lifecycleScope)
    }
}
