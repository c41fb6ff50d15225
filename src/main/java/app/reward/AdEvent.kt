/*
 * Immutable ad event record; as a data class, equality compares all seven fields.
 */
package app.reward

data class AdEvent(
    val uuid: String,
    val slotId: Int,
    val platformId: Int,
    val adId: String,
    val price: Long,
    val adActivityTime: Long,
    val requestId: String
)
