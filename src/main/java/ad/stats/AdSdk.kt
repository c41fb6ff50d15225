package ad.stats

import android.app.Application
import app.ads.AdLoader
import app.ads.AdWorkshopRegistry
import app.content.ContentWorkshop

/**
 * Entry point of the ad SDK: initialization, strategy updates and workshop registration.
 */
object AdSdk {

    private var initialized = false

    /**
     * Initializes the SDK; only the first call has an effect.
     * @param application The application
     * @param clusterConfig The SDK configuration
     */
    @JvmStatic
    fun init(application: Application, clusterConfig: AdConfig) {
        if (initialized) return
        initialized = true
        AppConductProxy.getInstance().init(application, clusterConfig)
    }

    /**
     * Applies a new ad strategy.
     *
     * @param strategy The strategy string
     */
    @JvmStatic
    fun setStrategy(strategy: String) {
        AppConductProxy.getInstance().setStrategy(strategy)
    }

    /**
     * Registers the content workshop for a platform.
     *
     * @param platformId The platform id
     * @param contentWorkshop The content workshop to register
     */
    fun registerContent(platformId: Int, contentWorkshop: ContentWorkshop) {
        AdWorkshopRegistry.registerContentWorkshop(platformId, contentWorkshop)
    }

    /**
     * Registers the ad workshop for a platform.
     *
     * @param platformId The platform id
     * @param adWorkshop The ad workshop to register
     */
    fun registerAd(platformId: Int, adWorkshop: AdLoader) {
        AdWorkshopRegistry.registerAdWorkshop(platformId, adWorkshop)
    }

    /**
     * Returns the ad workshop registered for a platform.
     *
     * @param platformId The platform id
     * @return The registered ad workshop, or null if there is none
     */
    fun getAdWorkshop(platformId: Int): AdLoader? {
        return AdWorkshopRegistry.getAdWorkshop(platformId)
    }
}
