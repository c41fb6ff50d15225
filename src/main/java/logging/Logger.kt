package logging

import android.util.Log

/**
 * The app's one logger. Every name the first commit logs through (AdLogging, AdLogger, AdLog, AppLog,
 * LogUtil, LogSink, ...) is this object; the tag functions hand back the same logger.
 * Each call writes its parts, joined, to android.util.Log; a Throwable among them goes along as the error.
 */
object Logger {
    private const val TAG = "App"

    @JvmStatic
    val logger: Logger get() = this
    /**
     * Renamed for the JVM because its default getter, getLogger(), would clash with the getter of
     * logger.
     */
    @get:JvmName("facade")
    val Logger: Logger get() = this
    val LogSink: Logger get() = this

    /**
     * Every tag argument is ignored: all lines go out under TAG, and each tag function returns
     * this same object.
     */
    @JvmStatic
    fun getLogger(tag: String = TAG): Logger = this
    fun logger(tag: String): Logger = this
    fun tag(tag: String): Logger = this
    fun withTag(tag: String): Logger = this
    fun forTag(tag: String): Logger = this
    fun tagged(tag: String): Logger = this
    /**
     * Logs the name at INFO and returns the logger so calls can be chained.
     */
    fun event(name: String): Logger = also { write(Log.INFO, arrayOf(name)) }

    @JvmStatic fun log(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun logShow(vararg parts: Any?) = write(Log.DEBUG, parts)
    fun d(vararg parts: Any?) = write(Log.DEBUG, parts)
    fun debug(vararg parts: Any?) = write(Log.DEBUG, parts)
    fun logSdk(vararg parts: Any?) = write(Log.DEBUG, parts)
    fun message(vararg parts: Any?) = write(Log.DEBUG, parts)
    fun record(vararg parts: Any?) = write(Log.DEBUG, parts)
    fun add(vararg parts: Any?) = write(Log.DEBUG, parts)
    /**
     * Written as "key=value", for example put("n", 3) writes "n=3".
     */
    fun put(key: String, value: Any?) = write(Log.DEBUG, arrayOf(key, "=", value))
    @JvmStatic fun info(vararg parts: Any?) = write(Log.INFO, parts)
    fun i(vararg parts: Any?) = write(Log.INFO, parts)
    @JvmStatic fun warn(vararg parts: Any?) = write(Log.WARN, parts)
    fun w(vararg parts: Any?) = write(Log.WARN, parts)
    @JvmStatic fun error(vararg parts: Any?) = write(Log.ERROR, parts)
    fun e(vararg parts: Any?) = write(Log.ERROR, parts)
    fun logError(vararg parts: Any?) = write(Log.ERROR, parts)

    private fun write(priority: Int, parts: Array<out Any?>) {
        // Only the first Throwable's stack trace is added; any further Throwable appears nowhere
        // in the line.
        val error = parts.firstOrNull { it is Throwable } as Throwable?
        val text = parts.filter { it !is Throwable }.joinToString("") { it?.toString() ?: "null" }
        Log.println(priority, TAG, if (error == null) text else text + '\n' + Log.getStackTraceString(error))
    }
}
