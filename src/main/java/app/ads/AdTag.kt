package app.ads

/**
 * Marker interface.
 */
interface AdTag
