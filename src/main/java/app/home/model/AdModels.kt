package app.home.model

/**
 * Equality covers all six fields, which the adapter's indexOf lookup relies on.
 */
data class Entry2(
    var id: Int,
    var desc: String,
    var desc2: String,
    var status: Boolean,
    var duration: Long,
    var count: Int
)

data class IconSet(var id: Int, var warningIcon: Int, var normalIcon: Int)

data class Tag(var id: Int, var warning: Boolean = false, var alias: String = "")
