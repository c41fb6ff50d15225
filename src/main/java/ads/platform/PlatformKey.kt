package ads.platform

/**
 * Identifies a platform together with its application id.
 *
 * @property platformId The identifier for the platform.
 * @property platformAppId The application identifier associated with the platform, or null.
 */
data class PlatformKey(val platformId: Int, val platformAppId: String?)
