package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * 腾讯优量汇 S2S 竞价响应
 */
data class BidResponse(
    val id: String,
    val bidid: String? = null,
    val cur: String? = null,
    val seatbid: List<SeatBid> = emptyList(),
    val nbr: Int? = null,
    val token: String
)
