package app.ads

/**
 * Marker interface.
 */
interface AdNetworkMarker
