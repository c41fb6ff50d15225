package app.wallet.withdraw

interface WithdrawCallback<T> {
    fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: T)
}
