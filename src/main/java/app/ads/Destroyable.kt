package app.ads

/**
 * Marker interface.
 */
interface Destroyable
