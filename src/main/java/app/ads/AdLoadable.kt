package app.ads

/**
 * Marker interface.
 */
interface AdLoadable
