package app.wallet.withdraw

import prefs.Prefs

/** The wallet's stamps: when a red-envelope reward was last claimed. */
object WalletSettings {
    private const val LAST_CLAIM_TIME = "wallet_last_claim_time"

    /**
     * Stored as given, so the caller decides the clock and unit of time.
     */
    fun setLastClaimTime(time: Long) = Prefs.get().putLong(LAST_CLAIM_TIME, time)
}
