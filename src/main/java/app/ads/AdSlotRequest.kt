package app.ads

import ads.platform.PlatformKey

/**
 * One request for an ad of a platform: the slot it serves, the platform and its ad id, the model
 * (which presenter the platform's workshop makes), the entry's extra JSON and the wanted size.
 */
data class AdSlotRequest(
    val slotId: Int,
    val platformInfo: PlatformKey?,
    val platformAdId: String?,
    val modelId: Int?,
    val extra: String,
    val adWidth: Int,
    val adHeight: Int
)
