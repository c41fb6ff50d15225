/*
 * Contract for supplying optional header and extra maps; either method may return null.
 */
package ads.report.bridge

interface ExtrasProvider {
    fun getHeaders(): Map<String, Any>?

    fun getExtras(): Map<String, Any>?
}
