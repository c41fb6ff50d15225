package app.grid.decoration

internal fun interface TimesListener {
    fun onTimesNeeded(needTimes: Int)
}
