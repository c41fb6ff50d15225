package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * 视频广告参数信息
 *
 * width        视频素材的宽度，可选
 * height       视频素材的高度，可选
 * minduration  视频最短时长，可选
 * maxduration  视频最长时长，可选
 */
data class Video(
    val width: Int?,
    val height: Int?,
    val minDuration: Int?,
    val maxDuration: Int?
)
