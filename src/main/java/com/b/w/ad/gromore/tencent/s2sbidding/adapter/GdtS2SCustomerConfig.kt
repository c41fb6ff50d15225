package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import ad.stats.StrategyManager

/**
 * The S2S bid request's media id: the GDT (platform 2) app id of the ad strategy.
 */
object GdtS2SCustomerConfig {
    val APP_ID: String
        get() = StrategyManager.getInstance().getPlatformName(2).orEmpty()
}
