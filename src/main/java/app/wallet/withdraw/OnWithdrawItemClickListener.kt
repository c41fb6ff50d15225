package app.wallet.withdraw

/** Taps on a withdraw item of WithdrawTaskAdapter (click) or WalletV2Adapter (select). */
interface OnWithdrawItemClickListener {
    /**
     * Both do nothing by default, so an implementer overrides only the one it needs.
     */
    fun onWithdrawItemClick(data: WithdrawItem) {}
    fun onItemSelected(data: WithdrawItem) {}
}
