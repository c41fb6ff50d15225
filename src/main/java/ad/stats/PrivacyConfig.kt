/*
 * Every member here returns an empty string, zero, false or null, so nothing is shared until a
 * subclass overrides the matching member.
 */
package ad.stats

open class PrivacyConfig {
    /**
     * The ad strategy (JSON) StrategyManager falls back to when none was saved.
     */
    open val strategy: String? = null

    open fun getImei(): String {
        return ""
    }

    open fun getOaid(): String {
        return ""
    }

    open fun getMacAddress(): String {
        return ""
    }

    open fun getAndroidId(): String {
        return ""
    }

    open fun getIpAddress(): String {
        return ""
    }

    open fun getDataAccessMode(): Int {
        return 0
    }

    open fun isLocationAllowed(): Boolean {
        return false
    }

    open fun getUserAgent(): String {
        return ""
    }

    /**
     * When unset, this returns null, not an empty list.
     */
    open fun getAllowedPackages(): List<String>? {
        return null
    }

    open fun getNetworkMode(): Int {
        return 0
    }

    open fun getDeviceModel(): String {
        return ""
    }

    open fun isPhoneStateAllowed(): Boolean {
        return false
    }
}
