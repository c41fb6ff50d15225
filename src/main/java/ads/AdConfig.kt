package ads

import ad.stats.AppContext

/**
 * The app's ad switch: ads are on once the Application has started the ad SDK (AdSdk.init).
 */
object AdConfig {
    /**
     * All three switches read the same value, so they never differ.
     */
    @JvmStatic
    fun isEnabled(): Boolean = AppContext.appConfig != null

    @JvmStatic
    fun isAdEnabled(): Boolean = isEnabled()

    @JvmStatic
    fun isGlobalFeatureEnabled(): Boolean = isEnabled()
}
