/*
 * Generic callback whose onData argument defaults to null, with a separate argument-free fail
 * method.
 */
package EdddE349dd6

interface DataCallback<T> {
    fun onData(data: T? = null)
    fun fail()
}
