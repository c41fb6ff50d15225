package app.crash

import ads.listener.AnalyticsReporter
import app.strings.StringDecoder

/**
 * Reports a named event, given as a hidden (encoded, key) text, to AnalyticsReporter. The last
 * argument is the caller's context or tag and does not change the event.
 */
object EventTracker {
    fun instance(): EventTracker = this

    /**
     * Decodes on every call with nothing cached, so a repeated pair is decoded again.
     */
    fun track(encoded: String, key: String, source: Any?) = AnalyticsReporter.reportEvent(StringDecoder.decode(encoded, key))
    fun track(event: String, source: Any?) = AnalyticsReporter.reportEvent(event)
    /**
     * The six aliases below all forward unchanged to track, so they report identical events.
     */
    fun log(encoded: String, key: String, source: Any?) = track(encoded, key, source)
    fun report(encoded: String, key: String, source: Any?) = track(encoded, key, source)
    fun trackEvent(encoded: String, key: String, source: Any?) = track(encoded, key, source)
    fun show(encoded: String, key: String, source: Any?) = track(encoded, key, source)
    fun logEvent(encoded: String, key: String, source: Any?) = track(encoded, key, source)
    fun reportEvent(encoded: String, key: String, source: Any?) = track(encoded, key, source)
}
