package ads.slot

import app.ads.config.AdConfig2

/**
 * Callback interface for handling the completion of ad strategy loading.
 */
internal interface LoadCallback {
    /**
     * Called when the ad strategy has been loaded.
     * @param adReq The loaded ad request configuration.
     */
    fun onLoaded(adReq: AdConfig2?)
}
