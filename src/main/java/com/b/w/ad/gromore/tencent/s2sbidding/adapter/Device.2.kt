/*
 * Groups device attributes into one immutable value; nullable fields default to null, so callers
 * may omit them.
 */
package com.b.w.ad.gromore.tencent.s2sbidding.adapter

data class Device(
    val ua: String,
    val ip: String? = null,
    val ipv6: String? = null,
    val h: Int, //屏幕高度
    val w: Int, //屏幕宽度
    val connectiontype: Int, //网络类型
    val ifa: String,
    val didmd5: String,
    val geo: Geo? = null,
    val make: String? = null, //设备生产商
    val model: String? = null, //设备型号
    val os: String, //设备操作系统
    val osv: String? = null, //设备操作系统版本
    val devicetype: Int? = null,
    val language: String? = null, //设备的操作系统语言
    val ext: DeviceExt
)
