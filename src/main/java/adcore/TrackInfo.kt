package adcore

/** What an ad's reports carry (ad.model and ads.track name this class too). */
class TrackInfo(
    val slotId: Int,
    val adId: String,
    val requestId: String,
    val platformId: Int,
    val uuid: String,
    val price: Int
)
