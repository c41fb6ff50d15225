package ads.listener

import bridge.AdEventReporter
import app.strings.StringDecoder2

/**
 * Each report method sends action to AdEventReporter, then tells the listener, if one is set. The
 * listener call each one makes is: reportClickEvent dispatchAdRequested, reportRequestEvent
 * dispatchAdCompleted, reportIncomeEvent dispatchAdClosed, reportRequestEvent2 dispatchAdExpired,
 * reportShowEvent dispatchAdShown, reportConsoleEvent dispatchAdFailed, reportErrorEvent
 * dispatchAdImpression, reportExposeEvent dispatchAdRewarded, reportShowEvent2 dispatchAdClicked,
 * reportCloseEvent dispatchAdStarted, reportCloseEvent2 dispatchAdCancelled, reportStartEvent
 * dispatchAdLoaded.
 */
object AnalyticsReporter {

    /**
     * There is one listener at most, and setting another replaces it. With none set, reports still
     * go out.
     */
    var listener: AdActionHandler? = null

    /**
     * The defaults send no time, no params and needReportPrevious off. The listener gets the same
     * params map.
     */
    fun reportClickEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        // The listener hears after the report is sent, so a listener that throws cannot stop the
        // report.
        listener?.dispatchAdRequested(action, customParams)
    }

    fun reportRequestEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.dispatchAdCompleted(action, customParams)
    }

    fun reportIncomeEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.dispatchAdClosed(action, customParams)
    }

    fun reportRequestEvent2(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.dispatchAdExpired(action, customParams)
    }

    fun reportShowEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.dispatchAdShown(action, customParams)
    }

    fun reportConsoleEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.dispatchAdFailed(action, customParams)
    }

    fun reportErrorEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.dispatchAdImpression(action, customParams)
    }

    fun reportExposeEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.dispatchAdRewarded(action, customParams)
    }

    fun reportShowEvent2(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.dispatchAdClicked(action, customParams)
    }

    fun reportCloseEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.dispatchAdStarted(action, customParams)
    }

    fun reportCloseEvent2(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.dispatchAdCancelled(action, customParams)
    }

    fun reportStartEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.dispatchAdLoaded(action, customParams)
    }

    /**
     * Lets callers write AnalyticsReporter.instance; it is the object itself.
     */
    val instance: AnalyticsReporter get() = this

    /** An event with no ad listener to tell. */
    fun reportEvent(action: String, takeTime: Long = 0L, customParams: Map<String, Any>? = null) =
        AdEventReporter.reportEvent(action, "", takeTime, customParams, false)
    /**
     * These aliases send action alone, with no time or params, and never reach the listener.
     */
    fun reportCustomEvent(action: String) = reportEvent(action)
    fun reportEventAndDispatch(action: String) = reportEvent(action)
    fun reportEventWithListener(action: String) = reportEvent(action)
    fun reportAdEvent(action: String) = reportEvent(action)
    fun reportAdEventAndLog(action: String) = reportEvent(action)
    fun reportFlowEvent(action: String) = reportEvent(action)
    fun reportLifecycleEvent(action: String) = reportEvent(action)
    fun reportPageEvent(action: String) = reportEvent(action)
    fun reportMessageEvent(action: String) = reportEvent(action)
    fun reportStatus(action: String) = reportEvent(action)
    fun reportViewCreated(action: String) = reportEvent(action)
    fun reportPageEnter(action: String) = reportEvent(action)
    /**
     * This is the only alias with a time: duration goes out as takeTime.
     */
    fun reportPageExit(action: String, duration: Long) = reportEvent(action, duration)
    fun trackEvent(action: String) = reportEvent(action)
    fun logEvent(action: String) = reportEvent(action)
    fun logInfo(action: String) = reportEvent(action)
    fun reportInfoEvent(action: String) = reportEvent(action)

    /**
     * From here on, each alias goes through the report named on its line, so the listener hears
     * that report's call. The load aliases reach it as dispatchAdLoaded.
     */
    fun reportLoad(action: String) = reportStartEvent(action)
    fun reportLoaded(action: String) = reportStartEvent(action)
    fun reportLoadEvent(action: String) = reportStartEvent(action)
    fun reportAdLoadEvent(action: String) = reportStartEvent(action)
    /**
     * The show aliases reach the listener as dispatchAdShown.
     */
    fun reportShow(action: String) = reportShowEvent(action)
    fun reportShown(action: String) = reportShowEvent(action)
    fun reportAdShownEvent(action: String) = reportShowEvent(action)
    fun reportDisplayEvent(action: String) = reportShowEvent(action)
    fun reportExposureEvent(action: String) = reportShowEvent(action)
    fun reportViewEvent(action: String) = reportShowEvent(action)
    /**
     * Clicks reach the listener as dispatchAdClicked, rewards as dispatchAdRewarded, and requests
     * as dispatchAdRequested.
     */
    fun reportClick(action: String) = reportShowEvent2(action)
    fun reportTapEvent(action: String) = reportShowEvent2(action)
    fun reportReward(action: String) = reportExposeEvent(action)
    fun reportRequest(action: String) = reportClickEvent(action)
    /**
     * The ready aliases reach the listener as dispatchAdCompleted.
     */
    fun reportReadyEvent(action: String) = reportRequestEvent(action)
    fun reportAdReadyEvent(action: String) = reportRequestEvent(action)
}
