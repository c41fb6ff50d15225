package app.solnerel

data class TimerItemList(
    val items: List<TimerItem?>?,
)
