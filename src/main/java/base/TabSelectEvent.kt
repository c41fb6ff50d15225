package base

/** Bus event asking the home screen to show the tab with this id. */
data class TabSelectEvent(val tabId: String)
