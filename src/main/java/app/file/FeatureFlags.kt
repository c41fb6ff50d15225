/*
 * Stores an on/off preference and decides whether the feature is on by combining it with a global
 * ad-config switch, a device restriction check and the device id.
 */
package app.file

import app.ads.view.DeviceState
import ads.AdConfig
import prefs.Prefs
import device.DeviceInfo as DeviceIdProvider
import app.strings.StringDecoder2

object FeatureFlags {
    fun enableFeature() {
        Prefs.getInstance()
            .putBoolean(StringDecoder2.decode("", ""), true)
    }
    fun disableFeature() {
        Prefs.getInstance()
            .putBoolean(StringDecoder2.decode("", ""), false)
    }

    /**
     * With the global switch on, the stored flag (default true) must be set, the device
     * unrestricted and its id unequal to the decoded value; with it off, only the stored flag
     * (default false) counts.
     */
    fun isFeatureEnabled(): Boolean {
        if (AdConfig.isGlobalFeatureEnabled()
            && Prefs.getInstance()
                .getBoolean(StringDecoder2.decode("", ""), true)
            && !DeviceState.isRestricted()
            && DeviceIdProvider.getDeviceId() != StringDecoder2.decode("", "")){
            return true
        }
        return (!AdConfig.isGlobalFeatureEnabled()
                && Prefs.getInstance()
            .getBoolean(StringDecoder2.decode("", ""), false)
                )
    }
}
