package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * 出价请求扩展信息
 *
 * @property buyerId 出价方的ID
 * @property wxInstalled 用户设备上是否安装有微信
 * @property opensdkVer 微信 sdk 的版本，可选
 * @property supportH265 是否支持 h265 格式的视频广告，可选
 * @property supportSplashZoomout 是否支持开屏缩放效果，可选
 * @property sdkInfo SDK 信息
 */
data class Ext(
    val buyerId: String,
    val wxInstalled: Boolean,
    val opensdkVer: String? = null,
    val supportH265: Boolean? = null,
    val supportSplashZoomout: Boolean? = null,
    val sdkInfo: String
)
