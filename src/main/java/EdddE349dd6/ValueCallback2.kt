/*
 * Generic single-method interface, and whether the value may be null depends on the type argument
 * T.
 */
package EdddE349dd6

interface ValueCallback2<T> {
    fun onValue(t: T)
}
