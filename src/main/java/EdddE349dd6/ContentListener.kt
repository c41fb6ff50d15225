/*
 * The null default lets callers of the interface call onContent() with no argument.
 */
package EdddE349dd6

interface ContentListener {
    fun onContent(content: String? = null)
}
