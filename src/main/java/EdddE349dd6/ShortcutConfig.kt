package EdddE349dd6

/** The remote config's launcher shortcuts: on when priority is 1. */
data class ShortcutConfig(val priority: Int, val shortcuts: List<ActionConfig?>?)
