package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * 地理位置信息数据类，用于描述地理位置的相关信息
 *
 * @property country 国家代码
 * @property lat 纬度，可选
 * @property lon 经度，可选
 */
data class Geo(
    val country: String,
    val lat: Float? = null,
    val lon: Float? = null
)
