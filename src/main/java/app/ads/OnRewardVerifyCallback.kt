package app.ads

/**
 * Callback interface for reward verification events in rewarded ads.
 */
interface OnRewardVerifyCallback {
    /**
     * Called when a reward is successfully verified.
     */
    fun onRewardVerified()
}
