/*
 * Holds a non-null interval and a nullable list whose Style elements may themselves be null.
 */
package EdddE349dd6

data class StyleGroup(val interval: Int, val styles: List<Style?>?)
