package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * 出价请求数据类，用于封装出价请求的相关信息
 *
 * @param requestId 出价请求的标识符
 * @param imps 广告位列表
 * @param app 应用信息
 * @param device 设备信息
 * @param currencies 货币代码列表，可选
 * @param ext 扩展信息
 */
data class BidRequest(
    val requestId: String,
    val imps: List<Imp>,
    val app: App,
    val device: Device,
    val currencies: List<String>?,
    val ext: Ext
)
