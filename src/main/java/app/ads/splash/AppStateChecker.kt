package app.ads.splash

import EdddE349dd6.ForegroundTracker

/** Whether the app is in front, from the activity the Application's tracker follows. */
object AppStateChecker {
    /**
     * True while the tracker holds an activity; the other three checks all derive from this one.
     */
    fun isInForeground(): Boolean = ForegroundTracker.currentActivity != null
    fun isActive(): Boolean = isInForeground()
    fun isInBackground(): Boolean = !isInForeground()
    fun isSuspended(): Boolean = isInBackground()

    /** The activity in front is a splash screen. */
    fun isSplashShowing(): Boolean =
        ForegroundTracker.currentActivity?.javaClass?.simpleName?.contains("Splash") == true
}
