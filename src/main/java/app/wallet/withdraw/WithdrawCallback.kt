package app.wallet.withdraw

interface WithdrawCallback {
    fun onSuccess()
    fun onFailed()
}
