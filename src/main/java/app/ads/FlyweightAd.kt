package app.ads

/**
 * Marker interface.
 */
interface FlyweightAd
