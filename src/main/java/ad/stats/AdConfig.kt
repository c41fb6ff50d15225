/*
 * Holds the ad settings in a read-only object made through a fluent Builder. Each with-method sets
 * one Builder field and returns the same Builder so calls can chain. build() passes the Builder to
 * the private constructor, which reads every field once into val properties. Fields never set keep
 * the Builder defaults: both booleans other than repeatShowSplash off, empty appName and channel,
 * a new PrivacyConfig and AppInfo, and null for the listener, switch and optional configs.
 * Changing the Builder after build() does not change an AdConfig that was already built.
 */
package ad.stats

import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch
import org.json.JSONObject

/**
 * The constructor is private, so an instance can only come from Builder.build(), which copies the
 * Builder's current values.
 */
class AdConfig private constructor(builder: Builder) {
    val debug: Boolean = builder.debug
    val defaultStrategy: Boolean = builder.defaultStrategy
    val privacyConfig: PrivacyConfig = builder.privacyConfig
    val activityGetter: ActivityProvider? = builder.activityGetter
    val trackListener: AdTrackListener? = builder.trackListener
    val checkPanglePluginVersionSwitch: ICheckPanglePluginVersionExistingSwitch? = builder.checkPanglePluginVersionSwitch
    /**
     * Only the reference is stored, so later changes to the same JSONObject made elsewhere are
     * still visible through this property.
     */
    val gromoreCustomLocalConfig: JSONObject? = builder.gromoreCustomLocalConfig
    val biddingInfoTransferConfig: BiddingInfoTransferConfig? = builder.biddingInfoTransferConfig
    val appName: String = builder.appName;
    val channel: String = builder.channel;
    val appInfo: AppInfo = builder.appInfo
    val repeatShowSplash: Boolean = builder.repeatShowSplash

    /**
     * The fields are public vars, so they can also be assigned directly. appInfo has no
     * with-method and can only be set that way.
     */
    class Builder {
        var debug: Boolean = false
        var defaultStrategy: Boolean = false
        var privacyConfig: PrivacyConfig = PrivacyConfig()
        var activityGetter: ActivityProvider? = null
        var trackListener: AdTrackListener? = null
        var checkPanglePluginVersionSwitch: ICheckPanglePluginVersionExistingSwitch? = null
        var gromoreCustomLocalConfig: JSONObject? = null
        var biddingInfoTransferConfig: BiddingInfoTransferConfig? = null
        var appName: String = ""
        var channel: String = ""
        var appInfo: AppInfo = AppInfo()
        /**
         * This is the only option that is on by default, so callers must turn it off with
         * withRepeatShowSplash(false).
         */
        var repeatShowSplash: Boolean = true

        fun withDebug(isDebug: Boolean): Builder {
            debug = isDebug
            return this
        }

        fun withDefaultStrategy(defaultStrategy: Boolean): Builder {
            this.defaultStrategy = defaultStrategy
            return this
        }

        /**
         * This takes a non-null listener, so the method cannot clear it. Resetting it to null
         * requires assigning the field directly.
         */
        fun withTrackListener(trackListener: AdTrackListener): Builder {
            this.trackListener = trackListener
            return this
        }

        fun withCheckPanglePluginVersionSwitch(checkPanglePluginVersionExistingSwitch: ICheckPanglePluginVersionExistingSwitch): Builder {
            this.checkPanglePluginVersionSwitch = checkPanglePluginVersionExistingSwitch;
            return this
        }

        fun withPrivacyConfig(privacyConfig: PrivacyConfig): Builder {
            this.privacyConfig = privacyConfig
            return this
        }

        fun withActivityGetter(activityGetter: ActivityProvider): Builder {
            this.activityGetter = activityGetter
            return this
        }

        /**
         * Unlike most other setters, this accepts null, which clears any config set earlier.
         */
        fun withGromoreCustomLocalConfig(gromoreCustomLocalConfig: JSONObject?): Builder {
            this.gromoreCustomLocalConfig = gromoreCustomLocalConfig
            return this
        }

        fun withBiddingInfoTransferConfig(biddingInfoTransferConfig: BiddingInfoTransferConfig?): Builder {
            this.biddingInfoTransferConfig = biddingInfoTransferConfig
            return this
        }

        fun withAppName(appName: String): Builder {
            this.appName = appName
            return this
        }

        fun withChannel(channel: String): Builder {
            this.channel = channel
            return this
        }

        fun withRepeatShowSplash(repeatShowSplash: Boolean): Builder {
            this.repeatShowSplash = repeatShowSplash
            return this
        }

        /**
         * Each call makes a new AdConfig from the values at that moment, so one Builder can
         * produce several configs.
         */
        fun build(): AdConfig {
            return AdConfig(this)
        }
    }
}
