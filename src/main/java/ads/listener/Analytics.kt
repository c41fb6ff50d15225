package ads.listener

import bridge.AdEventReporter
import app.strings.StringDecoder2

object AnalyticsReporter {

    var listener: AdActionHandler? = null

    fun reportClickEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(
            action,
            StringDecoder2.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.dispatchAdRequested(action, customParams)
    }

    fun reportRequestEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any?>? = null,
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
        customParams: Map<String, Any?>? = null,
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
        customParams: Map<String, Any?>? = null,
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
        customParams: Map<String, Any?>? = null,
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
        customParams: Map<String, Any?>? = null,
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
        customParams: Map<String, Any?>? = null,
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
        customParams: Map<String, Any?>? = null,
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
        customParams: Map<String, Any?>? = null,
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
        customParams: Map<String, Any?>? = null,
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
        customParams: Map<String, Any?>? = null,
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
        customParams: Map<String, Any?>? = null,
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

}
