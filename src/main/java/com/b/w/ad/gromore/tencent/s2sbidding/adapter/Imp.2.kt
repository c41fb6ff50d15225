package com.b.w.ad.gromore.tencent.s2sbidding.adapter

data class Imp(
    val id: String,
    val bidfloor: Float? = null, // 竞价底价
    val bidfloorcur: String? = null, // 底价币种
    val video: Video? = null,
    val tagid: String,
    val ad_count: Int? = null // 广告数量
)
