package app.wallet.withdraw

data class RateTier(
    val level: Int,
    val cnt: Int,
    val rate: String
)
