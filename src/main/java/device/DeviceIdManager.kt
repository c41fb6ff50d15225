package device

import ad.stats.AppContext

/**
 * The device ids the app may hand to ad networks: what the ad SDK's PrivacyConfig shares.
 */
object DeviceIdManager {
    val deviceIds = DeviceIds()

    @JvmStatic
    fun current(): DeviceIdManager = this

    class DeviceIds {
        /**
         * Empty when there is no app config or no privacy config, or when it gives null; the same
         * holds for androidId.
         */
        fun oaid(): String = AppContext.appConfig?.privacyConfig?.getOaid().orEmpty()

        fun androidId(): String = AppContext.appConfig?.privacyConfig?.getAndroidId().orEmpty()
    }
}
