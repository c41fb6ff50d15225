package app.wallet.withdraw

/**
 * One withdraw option of the wallet page (CoinRecordPage.list): its id, type and task rules
 * (parseSlot reads these three), the coins it pays out, the ad views it still has, and the banner
 * slot of the page that shows it.
 */
data class AdSlotConfig(
    val id: Int = 0,
    val type: Int = 0,
    val item: WithdrawTaskInfo? = null,
    val amount: Int = 0,
    var viewCount: Int = 0,
    val bannerAdPlacementId: Int = 1020
) {
    /**
     * Another name for item, and null when the slot has no task rules.
     */
    val taskInfo: WithdrawTaskInfo? get() = item
}
