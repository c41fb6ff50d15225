package ads.util

import android.os.SystemClock
import app.file.AppContextHolder
import java.io.File

/** The app's run state: when it started, how long it has run, its data size, and whether it is active. */
object AppStateAccess {
    /**
     * Both values are read when the object is first used, not at process start.
     */
    private val startTime = System.currentTimeMillis()
    private val startElapsed = SystemClock.elapsedRealtime()
    @Volatile
    private var active = false

    fun getInstance(): AppStateAccess = this

    /** Marks the app active once its context is there. */
    fun activateIfReady() {
        // Once set, active is never turned back off.
        if (AppContextHolder.appContext != null) active = true
    }

    fun isAllowed(): Boolean = active
    fun getStatusText(): String = if (active) "active" else "inactive"
    fun getStartTime(): Long = startTime
    /**
     * Elapsed realtime keeps counting through deep sleep and ignores clock changes.
     */
    fun getUptime(): Long = SystemClock.elapsedRealtime() - startElapsed

    /** Bytes the app keeps in its data folder. */
    fun getDataSize(): Long {
        // The parent of filesDir is the app's data folder, so databases, prefs and caches count
        // too. Gives 0 without a context.
        val dir = AppContextHolder.appContext?.filesDir?.parentFile ?: return 0L
        // Walks the whole tree on every call.
        return dir.walkTopDown().filter(File::isFile).sumOf { it.length() }
    }
}
