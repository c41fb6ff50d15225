package app.file

import EdddE349dd6.ForegroundTracker
import android.app.Application
import android.content.Context

/** The application's context, set once by the Application at start-up. */
object AppContextHolder {
    const val TAG = "AppContext"

    @JvmStatic
    lateinit var context: Context
        private set

    /**
     * Gives null before init instead of the exception that reading an unset lateinit var throws.
     */
    val appContext: Context? get() = if (::context.isInitialized) context else null
    val application: Application? get() = appContext as Application?
    val instance: AppContextHolder get() = this

    /** Keeps the application's context and starts following its activities. */
    fun init(app: Application) {
        context = app
        // Each init call registers the tracker again, so init should run once.
        app.registerActivityLifecycleCallbacks(ForegroundTracker.tracker)
    }
}
