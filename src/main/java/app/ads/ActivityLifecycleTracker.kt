package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleTracker(@JvmField val transferCallback: ActivityCallback? = null) :
    Application.ActivityLifecycleCallbacks {
    @JvmField
    var currentActivity: Activity? = null
    @JvmField
    var foregroundStartTime: Long = 0
    @JvmField
    var totalForegroundTime: Long = 0
    private var startedCount: Int = 0

    fun getStartedActivity(): Activity? {
        return currentActivity
    }

    fun getForegroundDuration(): Long {
        return totalForegroundTime
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        val transferCallback = this.transferCallback
        if (transferCallback != null) {
            transferCallback.onCreated(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val transferCallback = this.transferCallback
        if (startedCount++ == 0) {
            foregroundStartTime = System.currentTimeMillis()
        }


        currentActivity = activity


        if (transferCallback != null) {
            transferCallback.onStarted(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val transferCallback = this.transferCallback
        if (transferCallback != null) {
            transferCallback.onResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val transferCallback = this.transferCallback
        if (transferCallback != null) {
            transferCallback.onPaused(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        val transferCallback = this.transferCallback
        if (startedCount > 0) {
            startedCount--
        }
        if (startedCount == 0) {
            totalForegroundTime = System.currentTimeMillis() -
                    foregroundStartTime + totalForegroundTime
        }

        if (transferCallback != null) {
            transferCallback.onStopped(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) {
            currentActivity = null
        }

        transferCallback?.let { callback ->
            callback.onDestroyed(activity)
        }
    }
}
