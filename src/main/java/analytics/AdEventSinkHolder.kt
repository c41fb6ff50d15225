package analytics

import ads.report.AdActionType
import logging.Logger

/** Where bridge.AdEventReporter's ad reports go: the log. */
class AdEventSink {
    /**
     * One log line per action, with the fields in parameter order.
     */
    fun onAdAction(
        actionType: AdActionType, uuid: String, slotId: Int, adType: Int, platformId: Int, platformAdId: String,
        waterfallId: Int, waterfallAdId: String, price: Int, result: Int, timeLength: Long, reqId: String
    ) = Logger.info("ad ", actionType, " ", uuid, " slot=", slotId, " type=", adType, " platform=", platformId, "/", platformAdId,
        " waterfall=", waterfallId, "/", waterfallAdId, " price=", price, " result=", result, " time=", timeLength, " req=", reqId)

    fun onAdPrice(slotId: Int, platformId: Int, platformAdId: String, price: Int) =
        Logger.info("ad price slot=", slotId, " platform=", platformId, "/", platformAdId, " price=", price)

    fun onAdContent(
        uuid: String, slotId: Int, adType: Int, platformId: Int, platformAdId: String,
        waterfallId: Int, waterfallAdId: String, price: Int, modelId: Int, content: String
    ) = Logger.info("ad content ", uuid, " slot=", slotId, " type=", adType, " platform=", platformId, "/", platformAdId,
        " waterfall=", waterfallId, "/", waterfallAdId, " price=", price, " model=", modelId, " ", content)

    /**
     * Errors go to the error log; every other call logs at info level.
     */
    fun onAdError(
        uuid: String, slotId: Int, adType: Int, platformId: Int, platformAdId: String,
        price: Int, code0: Int, code1: Int, fullMessage: String, csjAdTimes: Int
    ) = Logger.error("ad error ", uuid, " slot=", slotId, " type=", adType, " platform=", platformId, "/", platformAdId,
        " price=", price, " codes=", code0, "/", code1, " ", fullMessage, " times=", csjAdTimes)

    fun onAdEvent(uuid: String, slotId: Int, adType: Int, platformId: Int, platformAdId: String) =
        Logger.info("ad event ", uuid, " slot=", slotId, " type=", adType, " platform=", platformId, "/", platformAdId)
}

/**
 * Hands out one shared sink. It is made on the first read of the Lazy, not when this object loads,
 * and every caller gets that same instance.
 */
object AdEventSinkHolder {
    /**
     * Kotlin's lazy is synchronized by default, so two threads still get one sink.
     */
    private val sink = lazy { AdEventSink() }
    fun lazySink(): Lazy<AdEventSink> = sink
}
