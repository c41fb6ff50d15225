package app.ads

/**
 * Interface for ads that support reward verification callbacks.
 */
interface RewardVerifiable {
    /**
     * Sets the callback for reward verification events.
     * @param onRewardVerifyCallback Callback to execute when reward is verified.
     */
    fun setRewardVerifyCallback(onRewardVerifyCallback: OnRewardVerifyCallback)
}
