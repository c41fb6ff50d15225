package app.ads

import app.content.ContentWorkshop
import java.util.concurrent.ConcurrentHashMap

/**
 * The ad workshops (one AdLoader per platform id) and content workshops the app registered at start.
 */
object AdWorkshopRegistry {
    private val adWorkshops = ConcurrentHashMap<Int, AdLoader>()
    private val contentWorkshops = ConcurrentHashMap<Int, ContentWorkshop>()

    /**
     * A second registration for the same platform id replaces the first; content workshops behave
     * the same way.
     */
    fun registerAdWorkshop(platformId: Int, adWorkshop: AdLoader) {
        adWorkshops[platformId] = adWorkshop
    }

    fun registerContentWorkshop(platformId: Int, contentWorkshop: ContentWorkshop) {
        contentWorkshops[platformId] = contentWorkshop
    }

    /**
     * A null platform id gives null, as does an id that was never registered.
     */
    fun getAdWorkshop(platformId: Int?): AdLoader? = platformId?.let { adWorkshops[it] }

    fun getContentWorkshop(platformId: Int): ContentWorkshop? = contentWorkshops[platformId]
}
