/*
 * Holds startup settings built through the nested Builder. Each setter stores one value and
 * returns the same Builder so calls can chain, and build copies the Builder's current fields into
 * a new AppConfig.
 */
package ads.report.bridge

/**
 * The private constructor means instances come only from Builder.build. Changing the Builder
 * afterwards does not alter an AppConfig that is already built.
 */
class AppConfig private constructor(b: Builder) {
    val host: String? = b.host
    val packageName:   String? = b.packageName
    val channel: String? = b.channel
    val appKey:  String? = b.appKey
    val isDebug: Boolean = b.debug

    val isPrivacyOaid: Boolean = b.privacyOaid

    val isAutoObserveScreen : Boolean = b.autoObserveScreen

    class Builder {
        var host: String? = null

        var packageName: String? = null

        var channel: String? = null
        var appKey: String? = null
        var debug = false

        var privacyOaid = false

        /**
         * Defaults to true, unlike debug and privacyOaid, so screen observation stays on unless
         * setAutoObserveScreen(false) is called.
         */
        var autoObserveScreen  = true

        fun setHost(host: String): Builder { this.host = host; return this }
        fun setPackageName(packageName: String): Builder { this.packageName = packageName; return this }

        fun setChannel(channel: String): Builder { this.channel = channel; return this }
        fun setDebug(isDebug: Boolean): Builder { this.debug = isDebug; return this }
        fun setAppKey(appKey: String): Builder { this.appKey = appKey; return this }

        fun setPrivacyOaid(oaid: Boolean): Builder { this.privacyOaid = oaid; return this }
        fun setAutoObserveScreen(autoObserveScreen: Boolean): Builder { this.autoObserveScreen = autoObserveScreen; return this }

        fun build(): AppConfig = AppConfig(this)
    }
}
