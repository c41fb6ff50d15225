package app.wallet.withdraw

data class CoinRecordPage(
    val coin: Int?,
    val list: List<AdSlotConfig?>?,
    val updateTime: String?,
)
