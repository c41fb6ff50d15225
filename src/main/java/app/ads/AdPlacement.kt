package app.ads

import ads.platform.PlatformKey

/**
 * One waterfall entry of a slot, as AdCache.fetchAd / loadAd take it.
 */
data class AdPlacement(
    val slotId: Int,
    val platformInfo: PlatformKey?,
    val platformAdId: String?,
    val modelId: String?
)
