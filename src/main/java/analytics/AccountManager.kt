/*
 * Forwards ad event reports to separate handlers. Price, model, error and show reports each
 * construct a handler object in a coroutine launched on GlobalScope with Dispatchers.IO, so the
 * caller returns at once and the work is never awaited or tied to a lifecycle. Action and
 * action-result reports call StatsReporter.report directly on the calling thread. No state is kept
 * between calls.
 */
package analytics

import ads.report.AdActionType
import ads.report.AdEventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AccountManager : AdEventReporter {

    override fun reportPrice(type: Int, id: Int, adId: String, price: Int) {
        GlobalScope.launch(Dispatchers.IO) { ApiResponse(type, id, adId, price) }
    }

    /**
     * Runs synchronously, so StatsReporter.report's cost falls on the caller's thread.
     */
    override fun reportAction(
        actionType: AdActionType,
        adId: String,
        slot: Int,
        page: Int,
        position: Int,
        placement: String,
        size: Int,
        token: String,
        width: Int,
        height: Int,
        time: Long,
        extra: String
    ) { StatsReporter.report(actionType, adId, slot, page, position, placement, size, token, width, height, time, extra) }

    override fun reportModel(
        adId: String,
        slot: Int,
        page: Int,
        position: Int,
        placement: String,
        size: Int,
        token: String,
        width: Int,
        height: Int,
        modelName: String
    ) {
        GlobalScope.launch(Dispatchers.IO) { HashUtil(modelName, adId, slot, page, position, placement, size, token, width, height) }
    }

    override fun reportError(
        adId: String,
        slot: Int,
        page: Int,
        position: Int,
        placement: String,
        size: Int,
        width: Int,
        height: Int,
        token: String,
        errorCode: Int
    ) {
        // Width and height go first here, unlike the parameter order, so both sides must change
        // together.
        GlobalScope.launch(Dispatchers.IO) { ReportUploadTask(width, height, adId, slot, page, position, placement, size, token, errorCode) }
    }

    override fun reportShow(
        adId: String,
        slot: Int,
        page: Int,
        position: Int,
        placement: String
    ) {
        // Arguments are reordered, with placement first.
        GlobalScope.launch(Dispatchers.IO) { AccountInfo(placement, position, adId, slot, page) }
    }

    /**
     * Shares reportAction's call, so both action kinds are reported identically.
     */
    override fun reportActionResult(
        actionType: AdActionType,
        adId: String,
        slot: Int,
        page: Int,
        position: Int,
        placement: String,
        size: Int,
        token: String,
        width: Int,
        height: Int,
        time: Long,
        extra: String
    ) { StatsReporter.report(actionType, adId, slot, page, position, placement, size, token, width, height, time, extra) }
}
