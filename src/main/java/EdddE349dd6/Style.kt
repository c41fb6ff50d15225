/*
 * Every field is nullable, and the title and content lists may also hold null entries.
 */
package EdddE349dd6

data class Style(
    val alias: String?,
    val iconUrl: String?,
    val interval: Int?,
    val weight: Int?,
    val target: String?,
    val scene: List<String>?,
    val titleList: List<String?>?,
    val contentList: List<String?>?
)
