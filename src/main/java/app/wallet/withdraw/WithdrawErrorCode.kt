package app.wallet.withdraw

/** The outcome a withdraw request reports to its WithdrawCallback. */
enum class WithdrawErrorCode {
    /**
     * Only START_WITHDRAW leads AdSettings.requestWithdraw into a second step. Each other code
     * ends the request.
     */
    SUCCESS, FAILED, COIN_DISCONTENT, VIEW_COUNT_DISCONTENT, LOGIN_DAY_DISCONTENT, START_WITHDRAW
}
