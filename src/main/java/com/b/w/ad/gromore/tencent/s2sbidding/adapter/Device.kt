package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * 设备信息数据类，用于描述设备的详细参数
 *
 * @property userAgent user-agent
 * @property ip 设备的 IPv4 地址，可选
 * @property ipv6 设备的 IPv6 地址，可选
 * @property height 屏幕高度
 * @property width 屏幕宽度
 * @property connectionType 连接类型
 * @property ifa 广告标识
 * @property didmd5 didmd5
 * @property geo 地理位置，可选
 * @property make 设备的制造商，可选
 * @property model 机型，可选
 * @property os 操作系统
 * @property osv 操作系统版本，可选
 * @property deviceType 设备类型，可选
 * @property language 语言，可选
 * @property ext 扩展字段
 */
data class Device(
    val userAgent: String,
    val ip: String?,
    val ipv6: String?,
    val height: Int,
    val width: Int,
    val connectionType: Int,
    val ifa: String,
    val didmd5: String,
    val geo: Geo?,
    val make: String?,
    val model: String?,
    val os: String,
    val osv: String?,
    val deviceType: Int?,
    val language: String?,
    val ext: DeviceExt
)
