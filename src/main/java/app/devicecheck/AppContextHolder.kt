package app.devicecheck

import android.app.Application
import android.content.Context
import android.webkit.WebSettings
import ads.report.bridge.AppConfig

/** The device-check SDK's context and configuration, given by bridge.AdEventReporter.init. */
object AppContextHolder {
    /**
     * Null until init runs, so readers must handle null.
     */
    var context: Context? = null
        private set
    var config: AppConfig? = null
        private set

    fun init(application: Application, config: AppConfig) {
        context = application
        this.config = config
    }

    /** The SDK's small store, opened by ads.report.bridge.AppContentProvider before the app starts. */
    object KvStore {
        private var context: Context? = null
        /**
         * Cached after the first getUserAgent call whatever its source, even an empty string. A
         * WebView failure falls back to the http.agent property.
         */
        private var userAgent: String? = null

        @JvmStatic
        fun init(context: Context) {
            // Keeps the application context when there is one, so this object does not hold an
            // activity.
            this.context = context.applicationContext ?: context
        }

        /** The WebView user agent, read once. */
        @JvmStatic
        fun getUserAgent(): String = userAgent ?: (context?.let { runCatching { WebSettings.getDefaultUserAgent(it) }.getOrNull() }
            ?: System.getProperty("http.agent") ?: "").also { userAgent = it }
    }
}
