package app.wallet.withdraw

import android.app.Application
import app.file.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow

/** The wallet: its coin balance, and withdraw requests checked against the rules, then paid out. */
object AdSettings {
    /**
     * Starts at 0. coinBalance hands out this same flow, so writes through either name are seen by
     * both.
     */
    val coinFlow = MutableStateFlow(0)
    val coinBalance get() = coinFlow

    fun getViewedCount() = AdViewCounter.getAdViewCount()

    /** Whether the reward dialogs' ads run: set from the feature flag when a red-envelope task ends, on again every 12 h. */
    val adEnabled = MutableStateFlow(true)
    fun setEnabled(enabled: Boolean) {
        adEnabled.value = enabled
    }
    fun showAd() = setEnabled(true)

    /** After a paid item the ad views counted towards it are spent. */
    fun reset() = AdViewCounter.setAdViewCount(0)

    /** Checks the item against the rules (coins, ad views); when they are met, asks the server to pay it out. */
    fun requestWithdraw(item: WithdrawItem, callback: WithdrawCallback<WithdrawItem>) {
        // A new view model is made on each call, directly rather than through a ViewModelProvider,
        // and only the callbacks below keep it.
        val viewModel = WithdrawViewModel(AppContextHolder.context.applicationContext as Application)
        // The slot carries the item's id, flag and needViewCount as rules and its cash as amount.
        // type stays 0.
        val slot = AdSlotConfig(item.id, item = WithdrawTaskInfo(item.flag, 0, item.needViewCount, 0, 0, true), amount = item.cash)
        viewModel.requestWithdraw(slot, object : WithdrawCallback<AdSlotConfig> {
            override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: AdSlotConfig) {
                // Only START_WITHDRAW goes on to the payout. Every other code reaches the caller
                // at once, together with the item that was passed in.
                if (withdrawErrorCode != WithdrawErrorCode.START_WITHDRAW) return callback.onWithdrawResult(withdrawErrorCode, item)
                @Suppress("DEPRECATION")
                viewModel.startWithdraw(slot, object : WithdrawCallback<AdSlotConfig> {
                    override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: AdSlotConfig) =
                        callback.onWithdrawResult(withdrawErrorCode, item)
                })
            }
        })
    }
}
