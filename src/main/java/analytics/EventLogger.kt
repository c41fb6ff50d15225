package analytics

import ads.listener.AnalyticsReporter

/** Ad and permission events of a screen, reported through AnalyticsReporter. */
object EventLogger {
    /**
     * Only logAdRequest (dispatchAdRequested), logAdDismissed (dispatchAdStarted) and logAdReward
     * (dispatchAdRewarded) reach the ad listener; the others only report.
     */
    fun log(event: String) = AnalyticsReporter.reportEvent(event)
    fun logAdRequest(event: String) = AnalyticsReporter.reportRequest(event)
    fun logAdEvent(event: String) = AnalyticsReporter.reportAdEvent(event)
    fun logAdState(event: String) = AnalyticsReporter.reportEvent(event)
    fun logAdDismissed(event: String) = AnalyticsReporter.reportCloseEvent(event)
    fun logAdReward(event: String) = AnalyticsReporter.reportReward(event)
    fun logPermissionRequest(event: String) = AnalyticsReporter.reportEvent(event)
    fun logPermissionResult(event: String) = AnalyticsReporter.reportEvent(event)
}
