/*
 * Defines the callbacks for an ad's life: show, finish, play end, reward, price report, play
 * progress, close and error. Most of them receive the same ids for uuid, slot, model, platform, ad
 * and waterfall, along with a price. The events that report timing also receive a duration. An
 * implementation is supplied through AdConfig.Builder.withTrackListener and read back as
 * AdConfig.trackListener, which is null if none was set.
 */
package ad.stats

import android.app.Activity

interface AdTrackListener {

    /**
     * This carries only the slot, the model and a showing activity that may be null, with no uuid
     * or price.
     */
    fun onAdShow(slotId: Int, modelId: Int, showActivity: Activity?)

    /**
     * 广告完成
     */
    fun onAdFinish(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long,
        activityTime: Long,
        showActivity: Activity?,
        requestId: String
    )

    /**
     * 激励视频播放结束
     */
    fun onAdPlayEnd(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        timeLength: Long,
        requestId: String
    )

    /**
     * 激励视频奖励
     */
    fun onAdReward(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long,
        contentMap: Map<*, *>?,
        requestId: String
    )

    /**
     * This has no result, duration or requestId and reports only the ids and the price.
     */
    fun onAdPriceReported(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int
    )

    fun onAdPlayProgress(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        timeLength: Long,
        requestId: String
    )

    /**
     * Unlike finish, this gets no activity and no requestId.
     */
    fun onAdClose(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long
    )

    /**
     * This names the ad id platformAdId, has no waterfall fields, and passes two numeric codes
     * plus a text message.
     */
    fun onAdError(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        price: Int,
        code0: Int,
        code1: Int,
        fullMessage: String
    )
}
