package app.crossword

/**
 * TimesQuota — immutable snapshot of the free, awarded, increase and pass counters.
 */
data class TimesQuota(
    val freeTimes: Int,
    val awardedTimes: Int,
    val increaseTimes: Int,
    val passTimes: Int,
)
