package app.dialog2

/** A row of SpinnerDialog's list: its state (2 = under way, 1 = waiting) and its text. */
data class StatusItem(val status: Int, val text: String)
