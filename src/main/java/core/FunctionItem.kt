package core

/** Event asking the home screen for a function by name: its tab, or the screen behind the name. */
data class FunctionItem(val functionName: String)
