/*
 * A functional interface, so a lambda can be passed wherever onReady is expected.
 */
package ads.report.bridge

fun interface InitCallback {
    fun onReady()
}
