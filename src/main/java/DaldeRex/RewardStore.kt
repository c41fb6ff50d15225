package DaldeRex

import app.reward.AdEvent

/** What the novice reward dialog keeps: its last ad (AdEventHolder), the slot it showed, and the amount's placeholder. */
object RewardStore {
    /**
     * Written by loadAdDelay just before the ad is shown.
     */
    var pendingSlot = 0

    val soundEffect: AdEvent? get() = AdEventHolder.event

    fun currentRequest(): AdRequest? = AdEventHolder.getRequest()

    /** The amount's digits before it is shown: n zeros. */
    fun zeros(n: Int): String = "0".repeat(n)
}
