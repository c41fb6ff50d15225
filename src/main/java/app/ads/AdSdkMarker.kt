package app.ads

/**
 * Marker interface.
 */
interface AdSdkMarker
