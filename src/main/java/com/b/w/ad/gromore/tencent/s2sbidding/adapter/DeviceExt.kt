package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * 设备扩展信息
 *
 * @property oaid OAID
 * @property androidId Android ID
 * @property timeZone 时区，可选
 */
data class DeviceExt(
    val oaid: String,
    val androidId: String,
    val timeZone: String? = null
)
