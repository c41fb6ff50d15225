package app.ads

/**
 * Interface for ads that can be closed.
 */
interface AdCloseable {
    /**
     * Closes the ad.
     */
    fun close()
}
