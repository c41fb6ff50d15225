package app.grid.decoration

internal data class TimesConfig(
    val freeTimes: Int,
    val increaseTimes: Int,
    val awardedTimes: Int
)
