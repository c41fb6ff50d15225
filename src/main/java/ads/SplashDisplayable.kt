package ads

/**
 * Marker interface.
 */
interface SplashDisplayable
