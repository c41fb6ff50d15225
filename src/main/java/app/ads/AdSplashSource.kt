package app.ads

/**
 * Marker interface.
 */
interface AdSplashSource
