package app.grid.decoration

internal data class AwardItem(val status: Int, val needTimes: Int)
