/*
 * Declares one callback for each stage of an ad's life, from request through load, show, click,
 * reward and close to expiry or cancellation. Every method takes an action string and an optional
 * map of extra values that defaults to null, so an implementation must cope with a missing map.
 */
package ads.listener

interface AdActionHandler {
    fun dispatchAdLoaded(action: String, customParams: Map<String, Any>? = null)
    fun dispatchAdFailed(action: String, customParams: Map<String, Any>? = null)
    fun dispatchAdShown(action: String, customParams: Map<String, Any>? = null)
    fun dispatchAdClicked(action: String, customParams: Map<String, Any>? = null)
    fun dispatchAdClosed(action: String, customParams: Map<String, Any>? = null)

    fun dispatchAdRewarded(action: String, customParams: Map<String, Any>? = null)

    fun dispatchAdImpression(action: String, customParams: Map<String, Any>? = null)

    fun dispatchAdStarted(action: String, customParams: Map<String, Any>? = null)
    fun dispatchAdCompleted(action: String, customParams: Map<String, Any>? = null)

    fun dispatchAdRequested(action: String, customParams: Map<String, Any>? = null)
    fun dispatchAdExpired(action: String, customParams: Map<String, Any>? = null)
    fun dispatchAdCancelled(action: String, customParams: Map<String, Any>? = null)
}
