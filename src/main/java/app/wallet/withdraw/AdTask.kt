package app.wallet.withdraw

/** Hears a tap on a withdraw slot's button (WalletWithdrawAdapter). */
interface AdTask {
    /**
     * Takes no argument, so each listener must hold the slot it belongs to.
     */
    fun onAdTaskClick()
}
