package DaldeRex

import app.reward.AdEvent

/** The reward ad a red-envelope dialog showed last: the event its task reports, and the request (price) it came from. */
object AdEventHolder {
    var event: AdEvent? = null

    /** A reward is still awaited from the ad on screen. */
    var isWaiting = true

    val taskParams: AdEvent? get() = event

    /**
     * No event gives null. Price is cut to Int by toInt(), so a value beyond the Int range wraps.
     */
    fun getRequest(): AdRequest? = event?.let { AdRequest(it.uuid, it.slotId, it.platformId, it.adId, it.price.toInt()) }
}

/** The gate dialog's name for the same holder. */
typealias AdRequestHolder = AdEventHolder
