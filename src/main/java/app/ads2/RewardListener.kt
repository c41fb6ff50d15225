package app.ads2

/**
 * A single callback, onReward, with no data on what was granted.
 */
interface RewardListener {

    fun onReward()

}
