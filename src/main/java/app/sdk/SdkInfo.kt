package app.sdk

import ad.stats.AppContext

/** The app's ids with the ad networks, from the ad SDK's config. */
object SdkInfo {
    /** The app's key as the ad networks know it (AppInfo.appKey of the config the Application started the ad SDK with). */
    fun getAppId(): String = AppContext.getConfig().appInfo.appKey()
}
