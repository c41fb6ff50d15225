package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * 应用程序类，用于表示应用参数信息
 *
 * @property id 应用标识
 * @property name 应用名
 * @property storeUrl 应用商店URL，可选
 */
data class App(
    val id: String,
    val name: String,
    val storeUrl: String?
)
