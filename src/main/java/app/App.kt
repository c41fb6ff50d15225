package app

import ad.reward.video.PangleAdProvider
import ad.stats.ActivityProvider
import ad.stats.AdConfig
import ad.stats.AdSdk
import adapter.baidu.BaiduAdapter
import android.app.Application
import ads.report.bridge.AppConfig
import bridge.AdEventReporter
import app.ads.adapter.GdtAdProvider
import Deeeee645D.KsAdPlatform
import EdddE349dd6.ForegroundTracker

/** The application: sets the app's own start-up code going. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Set first, so the steps below can reach the app through instance.
        instance = this
        // Before the SDK steps, since AdSdkInfo and AppStateAccess read their context from this
        // holder.
        app.file.AppContextHolder.init(this)
        AdEventReporter.init(this, AppConfig.Builder().setPackageName(packageName).setDebug(appflags.BuildFlags.isDebug).build())
        // The ad SDK, then one workshop per ad platform (Pangle/GroMore 1, GDT 2, Kuaishou 5, AnyThink 1002).
        AdSdk.init(this, AdConfig.Builder().withActivityGetter(object : ActivityProvider {
            // Read on every call, so the SDK always gets the activity in front at that moment.
            override fun getCurrentActivity() = ForegroundTracker.currentActivity
        }).build())
        // Providers are registered only after AdSdk.init, each under its own slot id.
        listOf(PangleAdProvider(), GdtAdProvider(), KsAdPlatform(), BaiduAdapter()).forEach { AdSdk.registerAd(it.getAdSlotId(), it) }
        EdddE349dd6.ConfigManager.fetchAppConfig()
        // Re-engagement: recall notifications on system events; the ongoing status notification when the config asks for it.
        ad.splash.SceneController.start()
        ad.splash.SystemEventReceiver.register(this)
        if (EdddE349dd6.ConfigManager.isIntegerFlagOn()) app.ads.splash.ensureJobActive()
    }

    companion object {
        @JvmStatic
        var instance: App? = null
    }
}
