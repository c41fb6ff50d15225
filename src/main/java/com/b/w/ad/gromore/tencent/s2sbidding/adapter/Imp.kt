package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * 广告位信息
 *
 * @param adCount 请求广告数量，可选
 */
data class Imp(
    // 曝光ID，用于区分本次请求中不同曝光机会
    val impId: String,
    // 底价，可选
    val bidFloor: Float?,
    // 底价的货币代码，可选
    val bidFloorCurrency: String?,
    // 视频材料限制，可选
    val video: Video?,
    // 广告位标识
    val tagId: String,
    val adCount: Int?
)
