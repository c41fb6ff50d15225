package api.model

data class Timestamp(
    val timestamp: Long
)
