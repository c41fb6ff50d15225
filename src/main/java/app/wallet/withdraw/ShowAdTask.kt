package app.wallet.withdraw

import app.wallet.dialog.RegionDialogs

class ShowAdTask(private val withdrawActivity: WithdrawActivity2) : AdTask {
    override fun showAd() {
        val config = AdSettings.slotConfig

        val enough = withdrawActivity.run {
            if (config == null) false
            else AdSettings.viewCountLazy.value >= config.requiredViewCount
        }

        if (enough) {
            val canViaSign = (AdSettings.slotConfig?.loginDays ?: 0) > 0 &&
                AdSettings.slotConfig?.taskInfo?.canWithDraw == true
            if (canViaSign) {
                WithdrawActivity2.showWithdrawHint(withdrawActivity)
                return
            }
        }

        RegionDialogs.instance.show(withdrawActivity.supportFragmentManager,
            WithdrawActivity2.getAdapterFor(withdrawActivity).regionMap[withdrawActivity.adapter.region])
    }
}
