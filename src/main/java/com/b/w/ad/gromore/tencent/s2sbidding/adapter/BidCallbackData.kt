package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * S2S 竞价结果上报通知 数据对象
 */
data class BidCallbackData(
    val callbackUrl: String, // app要通知的地址
    val status: Int, // app的竞价反馈结果
    val price: Float,  // app反馈的出价
    /**
     * app竞败时，mediation的最高赢标者的seatId
     */
    val seatId: Int?,
    /**
     * app竞败时的原因
     */
    val loss: Int?,
    val highestLossPrice: Float?, // app竞败时，mediation最高赢标者返回的决胜价
)
