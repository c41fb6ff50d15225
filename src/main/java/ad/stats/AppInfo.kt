package ad.stats

/**
 * The app's identity as the ad networks get it. Base values are empty; the app overrides what it
 * may share, as with PrivacyConfig.
 */
open class AppInfo {
    /**
     * Every value defaults to an empty string. A subclass overrides only the values the app may
     * share.
     */
    open fun versionName(): String = ""

    open fun userId(): String = ""

    open fun deviceId(): String = ""

    open fun appKey(): String = ""

    open fun oaid(): String = ""

    open fun imei(): String = ""
}
