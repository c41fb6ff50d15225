package EdddE349dd6

import android.app.Activity
import app.ads.ActivityLifecycleTracker

/** The activity in front, as followed by the Application's ActivityLifecycleTracker. */
object ForegroundTracker {
    /**
     * One tracker for the process. It is only as current as the lifecycle callbacks it receives.
     */
    val tracker = ActivityLifecycleTracker()

    val instance: ForegroundTracker get() = this
    @get:JvmName("instanceLazyValue")
    val instanceLazy: ForegroundTracker by lazy { this }
    fun getInstanceLazy(): ForegroundTracker = instanceLazy

    /**
     * Null while no activity is started.
     */
    val currentActivity: Activity? get() = tracker.getStartedActivity()

    /** Whether the app is started again after its last activity exits. */
    @set:JvmName("setRestartOnExitValue")
    var isRestartOnExit = false
    fun setRestartOnExit(restart: Boolean) {
        isRestartOnExit = restart
    }
}
