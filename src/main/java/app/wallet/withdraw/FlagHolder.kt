package app.wallet.withdraw

data class FlagHolder(val flag: String)
