package ad.stats

import app.ads.AdWorkshopRegistry
import app.ads.config.AdConfig2
import app.ads.config.parseAdConfig
import logging.Logger
import prefs.Prefs
import app.strings.StringDecoder
import ad.stats.AppendHelper

internal class StrategyManager private constructor() {

    private val strategyKey = StringDecoder.decode("", "")

    private var presetConfig: AdConfig2? = null

    private var storedConfig: AdConfig2? = null

    companion object {
        private val lazyInstance: Lazy<StrategyManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StrategyManager() }

        fun getInstance(): StrategyManager = lazyInstance.value
    }

    fun getPlatformName(platformCode: Int): String? {
        val plane = loadConfig()
        val platformName =
            if (plane != null) plane.platformInfo?.get(platformCode)
            else null
        Logger.logger.tag(StringDecoder.decode("", "")).i(AppendHelper.format("IwVqRUFTRFdfTWNGCF5LElFdQTZdUUFQDRRVIkVFfFBY\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder(), platformName))
        return platformName
    }

    /**
     * Unless the app config asks for the default strategy, the saved strategy is used;
     * otherwise the strategy from the privacy config. Parsed configs are cached.
     */
    fun loadConfig(): AdConfig2? {
        val instance = AppContext.instance
        if (!(instance.config.defaultStrategy)) {
            presetConfig?.let {
                reportPlatforms(it.contents)
                return presetConfig
            }
            val stored = Prefs.getInstance().getString(strategyKey, "")
            if (!stored.isNullOrEmpty()) {
                presetConfig = parseAdConfig(stored)
                reportPlatforms(presetConfig?.contents)
                Logger.logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + presetConfig)
                return presetConfig
            }
        }
        storedConfig?.let { return it }
        val strategy = instance.config.privacyConfig.strategy
        if (!strategy.isNullOrEmpty()) {
            storedConfig = parseAdConfig(strategy)
            reportPlatforms(storedConfig?.contents)
            Logger.logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + storedConfig)
            return storedConfig
        }
        return null
    }

    /** Initializes the content workshop of every listed platform that is not available yet. */
    fun reportPlatforms(platformList: List<Int>?) {
        platformList?.forEach { contentType ->
            val workshop = AdWorkshopRegistry.getContentWorkshop(contentType)
            if (workshop == null) {
                Logger.logger.tag(StringDecoder.decode("", "")).e(AppendHelper.format("hNOY16+71ruG0b6ChJ2B14ys0vy116+yh+C9hpuM0LrghKy31oWV17a22Y7t2oem06Org5WB3YLH\nShgTWVRBUg0TVHhXCA==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder(), contentType))
            } else if (!workshop.isAvailable() || !workshop.isAvailable()) {
                Logger.logger.tag(StringDecoder.decode("", "")).e(AppendHelper.format("h+mk1JS51b6u0bC3hJyB17i60PO31YKTh+i6\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder(), contentType))
                workshop.init(AppContext.instance.context)
            }
        }
    }

    fun setStrategy(strategy: String) {
        val result = parseAdConfig(strategy)
        if (result != null) {
            presetConfig = result
            reportPlatforms(result.contents)
            Prefs.getInstance().putString(strategyKey, strategy)
            Logger.logger.tag(StringDecoder.decode("",
                    ""))
                    .i(AppendHelper.format("hPqN16WC2be104ucTRJLRkRZQQNWCg==\n",
                            "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder(), strategy))
        } else {
            Logger.logger.tag(StringDecoder.decode("", "")).e(StringDecoder.decode("", ""))
        }
    }

}
