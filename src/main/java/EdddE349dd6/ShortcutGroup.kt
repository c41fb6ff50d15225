/*
 * Pairs an integer priority with a nullable ActionConfig list, and equality compares both fields.
 */
package EdddE349dd6

data class ShortcutGroup(val priority: Int, val shortcutList: List<ActionConfig>?)
