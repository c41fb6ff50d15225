package app.ads

/**
 * Marker interface.
 */
interface MediationAd
