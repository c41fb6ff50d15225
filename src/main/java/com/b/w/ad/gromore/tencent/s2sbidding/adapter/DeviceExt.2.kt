package com.b.w.ad.gromore.tencent.s2sbidding.adapter

data class DeviceExt(
    val oaid: String,
    val androidId: String,
    val timeZone: String? = null,
)
