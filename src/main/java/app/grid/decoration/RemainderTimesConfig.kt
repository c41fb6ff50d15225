package app.grid.decoration

internal data class RemainderTimesConfig(
    val remainderTimes: Int,
    val increaseTimes: Int,
    val remainderAwardedTimes: Int
)
