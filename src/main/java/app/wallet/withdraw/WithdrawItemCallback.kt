package app.wallet.withdraw

import app.ads2.RewardListener

/** After the reward video of a held item, the page goes on to the withdrawal. */
class WithdrawItemCallback(private val activity: WithdrawActivity2) : RewardListener {
    /**
     * Holds the page itself. The withdrawal runs on that activity when onReward comes.
     */
    override fun onReward() = activity.startWithdraw()
}
