package EdddE349dd6

import androidx.core.app.proto.GetAppCfg
import androidx.core.app.proto.Response
import androidx.lifecycle.ProcessLifecycleOwner
import app.api.ApiClient
import app.api.CommonParamsFactory
import app.file.AppContextHolder
import app.strings.StringDecoder
import eventbus.EventBus
import eventbus.ServiceLocator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.ads.splash.LifecycleScope
import logging.Logger
import prefs.Prefs
import JalviLor.ShortcutHelper
import ad.stats.AppendHelper
import app.widget.WidgetPinner

object ConfigManager {
    val instance: ConfigManager get() = this
    val configKey = StringDecoder.decode("", "")
    private var cachedConfig: AppConfig? = null
    
    val defaultSettings by lazy { 
        RewardConfig(
            666, 666,
            1332, 1332,
            5000, listOf(5000, 10000), 100
        ) 
    }

    val defaultRequestParams by lazy {
        LaunchIntent(
            1,
            StringDecoder.decode("", ""),
            2,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            hashMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
    }

    // Store config after parsing
    fun setCachedConfig(config: AppConfig?) { cachedConfig = config }
    
    // Get the full config object, loading it from preferences if needed
    fun getConfig(): AppConfig? {
        if (cachedConfig == null) {
            if (Prefs.getInstance().contains(configKey)) {
                val stored: String = Prefs.getInstance().getString(configKey, "")
                // Parse on-demand if not already cached
                cachedConfig = parseConfig(stored)
            }
        }
        return cachedConfig
    }
    
    // Helper to get rewardSettings from the cached config
    // Falls back to hardcoded defaults if config unavailable
    fun getAppSettings(): RewardConfig {
        val config = cachedConfig
        return config?.appRewardSystem ?: defaultSettings
    }
    
    // Check if widget feature is enabled from config
    fun isFeatureEnabled(): Boolean {
        val widgetConfig = getConfig()?.appWidgetConfig
        val configEnabled = widgetConfig?.sw == 1
        // Also check local preference toggle
        return configEnabled && !Prefs.getInstance().getBoolean(StringDecoder.decode("", ""), false)
    }
    
    // Check if the integer flag is on
    fun isIntegerFlagOn(): Boolean {
        return getConfig()?.isShowHomeService == 1
    }
    
    // Check if the shortcut config's flag is on
    fun isSecondaryFlagEnabled(): Boolean {
        return getConfig()?.recallShortcutConfig?.priority == 1
    }
    
    fun fetchAppConfig() {
        val req = GetAppCfg.GetAppCfgRequest.newBuilder().setCommon(CommonParamsFactory.buildCommonParams()).build()
        // Launch in the process lifecycle scope
        val processLifecycle = ProcessLifecycleOwner.get()
        LifecycleScope.of("BQRNGRo=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", processLifecycle, processLifecycle).launch {
            val httpReq = ApiClient.postRequest(StringDecoder.decode("", ""), req)
            val respKClass = ProtoTypes.typeOf(Response.CommonResponse::class.java)
            FlowBuilder.createFlow("", "", respKClass, httpReq, respKClass)
                .catch { }
                .collect { resp ->
                    if (resp.code == 200) {
                        val encrypted = GetAppCfg.GetAppCfgResponse.parseFrom(resp.data.value).content
                        val decrypted = ApiClient.decrypt(encrypted)
                        Logger.log(AppendHelper.concat("", "", StringBuilder(), decrypted))
                        if (decrypted.isNotEmpty()) {
                            Prefs.getInstance().putString(StringDecoder.decode("", ""), decrypted)
                            
                            // Update Memory Cache
                            cachedConfig = parseConfig(decrypted)
                            
                            // Request widget pin based on config
                            WidgetPinner.requestPin(AppContextHolder.context!!, getConfig()?.appWidgetConfig)
                            
                            // Publish shortcuts based on config
                            ShortcutHelper.publishShortcuts(AppContextHolder.context!!, getConfig()?.recallShortcutConfig)

                            // Dispatch the map app key if present in config
                            val sdkKey = getConfig()?.mapAppKey
                            if (!sdkKey.isNullOrEmpty()) {
                                val key = MapKey(getConfig()?.mapAppKey!!)
                                ServiceLocator.get(EventBus::class.java).post(MapKey::class.java.name, key, 0L)
                            }
                        }
                    }
                }
        }
    }
}
