package com.b.w.ad.gromore.tencent.s2sbidding.adapter

data class Ext(
    val buyerId: String,
    val wxInstalled: Boolean,
    val opensdkVer: String? = null,
    val supportH265: Boolean? = null,
    val supportSplashZoomout: Boolean? = null,
    val sdkInfo: String,
)
