package app.ads

/**
 * Marker interface.
 */
interface AdMarker
