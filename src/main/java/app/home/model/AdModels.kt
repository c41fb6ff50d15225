/*
 * Plain data holders for home entries, icon pairs and tags.
 */
package app.home.model

data class Entry2(
    var id: Int,
    var text: String,
    var icon: String,
    var checked: Boolean,
    var recSub: Long,
    var pos: Int
) {
    /**
     * These getters are computed on each read, so later changes to the backing vars show through;
     * detail returns the icon string.
     */
    val description: String get() = text
    val detail: String get() = icon
    val duration: Long get() = recSub
    val count: Int get() = pos
}

data class IconSet(var id: Int, var warningIcon: Int, var normalIcon: Int)

data class Tag(var id: Int, var warning: Boolean = false, var alias: String = "")
