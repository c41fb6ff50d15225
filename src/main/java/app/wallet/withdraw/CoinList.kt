package app.wallet.withdraw

data class CoinList(val records: List<RateTier>)
