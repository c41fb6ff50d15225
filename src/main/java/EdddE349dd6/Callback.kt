/*
 * Not a fun interface, so Kotlin callers implement run with an object expression.
 */
package EdddE349dd6

interface Callback {
    fun run()
}
