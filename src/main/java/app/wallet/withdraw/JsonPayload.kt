package app.wallet.withdraw

/** The data of a wallet API answer (ApiResponse.data). */
data class JsonPayload(val value: String)
