package track

import android.app.Application
import ads.report.bridge.ExtrasProvider
import logging.Logger

/** The report service behind bridge.AdEventReporter: writes each event to the log, with the actions before it. */
class ReportService {
    private var previousActionsMaxSize = 10
    private val previousActions = ArrayDeque<String>()
    private var extras: ExtrasProvider? = null

    fun init(application: Application, trackConfig: ExtrasProvider?) {
        extras = trackConfig
    }

    @Synchronized
    fun setPreviousActionsMaxSize(previousActionsMaxSize: Int) {
        this.previousActionsMaxSize = previousActionsMaxSize
        // Lowering the limit drops the oldest actions at once.
        while (previousActions.size > previousActionsMaxSize) previousActions.removeFirst()
    }

    @Synchronized
    fun report(action: String, type: String, takeTime: Long, customParams: Map<String, Any>?, needReportPrevious: Boolean) {
        // The history is logged before this action is added, so it holds only earlier actions.
        Logger.info(type, ":", action, " time=", takeTime, " params=", customParams, " extras=", extras?.getExtras(),
            if (needReportPrevious) " previous=$previousActions" else "")
        previousActions.addLast(action)
        // Keeps at most the limit, which is 10 by default. A limit of 0 keeps none.
        while (previousActions.size > previousActionsMaxSize) previousActions.removeFirst()
    }
}

object ReportServiceHolder {
    /**
     * Created on first use and shared after that.
     */
    private val service = lazy { ReportService() }
    fun lazyService(): Lazy<ReportService> = service
}
