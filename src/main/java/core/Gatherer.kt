package core

/**
 * Reads one SDK ad object into a map of its material, or null when it finds none.
 */
interface Gatherer {
    fun gather(adObj: Any?): Map<*, *>?
}
