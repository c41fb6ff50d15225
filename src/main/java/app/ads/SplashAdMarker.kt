package app.ads

/**
 * Marker interface.
 */
interface SplashAdMarker
