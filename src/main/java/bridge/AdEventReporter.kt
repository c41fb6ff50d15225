/*
 * Provides a static, Java-callable facade that forwards analytics, ad-event, login and startup
 * calls to separate services and singletons. Each reporting call reads a lazy holder's value at
 * the moment of use, so the target service is obtained on demand rather than stored here. init()
 * wires the modules once in a fixed order, and the initialized flag is the only state this object
 * keeps.
 */
package bridge

import analytics.AdEventSinkHolder
import app.devicecheck.ActiveStateHolder
import app.devicecheck.AppContextHolder
import ad.frequency.LoginCallback
import login.PreloadTask
import login.SdkCore
import app.http.ModuleInitializer
import probe.ConfigCrypto
import ads.report.AdActionType
import app.setup.SdkBootstrap
import startup.MainInitializer
import track.ReportServiceHolder
import ads.util.StateProvider
import ads.report.bridge.AppConfig
import ads.report.bridge.ExtrasProvider
import ads.report.bridge.InitCallback

import android.app.Application
import android.content.Context
import android.os.Build

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AdEventReporter {

    // Set once init() has run; later init() calls are ignored
    @JvmField
    var initialized = false

    @JvmStatic
    fun setPreviousActionsMaxSize(previousActionsMaxSize: Int) {
        // The limit is passed straight through; reading value obtains the report service if it has
        // not been created yet.
        ReportServiceHolder.lazyService().value.setPreviousActionsMaxSize(previousActionsMaxSize)
    }

    @JvmStatic
    fun reportEvent(
        action: String,
        type: String,
        takeTime: Long,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean
    ) {
        // All arguments reach the service unchanged, including a null customParams.
        ReportServiceHolder.lazyService().value
            .report(action, type, takeTime, customParams, needReportPrevious)
    }

    @JvmStatic
    fun reportEventWithoutTime(
        action: String,
        type: String,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean
    ) {
        // Uses the same report path as reportEvent with takeTime fixed at 0, so the service
        // receives 0 wherever a duration would otherwise go.
        ReportServiceHolder.lazyService().value
            .report(action, type, 0, customParams, needReportPrevious)
    }

    @JvmStatic
    fun flushPending() {
        SdkBootstrap.getInstance().flush()
    }

    @JvmStatic
    fun launchPreloadTask() {
        // The preload runs on GlobalScope, so this returns at once, the work is tied to no
        // lifecycle, and any failure surfaces only inside the coroutine.
        GlobalScope.launch {
            PreloadTask.execute()
        }
    }

    @JvmStatic
    fun getActiveConfig(): StateProvider {
        // Reads the holder's state value on every call instead of caching it in this object.
        return ActiveStateHolder.state.value
    }

    @JvmStatic
    fun initSdkHelper() {
        ConfigCrypto.init()
    }

    @JvmStatic
    fun init(
        application: Application,
        epConfig: AppConfig,
        trackConfig: ExtrasProvider? = null,
        bwInitializedCallback: InitCallback? = null
    ) {
        // The flag is set before the steps below run, so if one of them throws, initialized is
        // still true and any later call returns here.
        if (initialized) return
        initialized = true
        // Modules start in this order: module init, app context, bootstrap with the optional
        // callback, then the report service with trackConfig.
        ModuleInitializer.init()
        AppContextHolder.init(application, epConfig)
        SdkBootstrap.getInstance().init(application, epConfig, bwInitializedCallback)
        ReportServiceHolder.lazyService().value.init(application, trackConfig)
        // MainInitializer runs only on API 28 (Android 9) and above; older devices skip it
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            MainInitializer.init("")
        }
    }


    /**
     * 上报广告事件
     * @param slotId 广告位id
     */
    @JvmStatic
    fun reportAdAction(
        actionType: AdActionType, uuid: String, slotId: Int, adType: Int,
        platformId: Int, platformAdId: String, waterfallId: Int, waterfallAdId: String,
        price: Int, result: Int, timeLength: Long, reqId: String
    ) {
        // All twelve values are forwarded to the ad sink in declaration order.
        AdEventSinkHolder.lazySink().value.onAdAction(
            actionType, uuid, slotId, adType, platformId, platformAdId,
            waterfallId, waterfallAdId, price, result, timeLength, reqId
        )
    }

    @JvmStatic
    fun reportAdPrice(slotId: Int, platformId: Int, platformAdId: String, price: Int) {
        AdEventSinkHolder.lazySink().value.onAdPrice(slotId, platformId, platformAdId, price)
    }

    @JvmStatic
    fun reportAdContent(
        uuid: String, slotId: Int, adType: Int,
        platformId: Int, platformAdId: String, waterfallId: Int, waterfallAdId: String,
        price: Int, modelId: Int, content: String
    ) {
        // Same sink as reportAdAction; modelId and content replace the action type, result and
        // timing fields.
        AdEventSinkHolder.lazySink().value.onAdContent(
            uuid, slotId, adType, platformId, platformAdId,
            waterfallId, waterfallAdId, price, modelId, content
        )
    }

    @JvmStatic
    fun reportAdError(
        uuid: String, slotId: Int, adType: Int, platformId: Int,
        platformAdId: String, price: Int, code0: Int,
        code1: Int, fullMessage: String, csjAdTimes: Int
    ) {
        // code0, code1 and fullMessage pass through unchanged.
        AdEventSinkHolder.lazySink().value.onAdError(
            uuid, slotId, adType, platformId, platformAdId,
            price, code0, code1, fullMessage, csjAdTimes
        )
    }

    @JvmStatic
    fun reportAdEvent(
        uuid: String, slotId: Int, adType: Int, platformId: Int, platformAdId: String
    ) {
        AdEventSinkHolder.lazySink().value.onAdEvent(uuid, slotId, adType, platformId, platformAdId)
    }

    @JvmStatic
    fun setAttributionStatus(atrbStatus: Boolean) {
        // Login-related calls go to SdkCore's login controller, not to the report service or the
        // ad sink.
        SdkCore.lazyLoginController().value.setAttribution(atrbStatus)
    }

    /**
     * Registers the login callback.
     *
     * @param loginCallback callback
     */
    @JvmStatic
    fun registerLoginCallback(loginCallback: LoginCallback?) {
        // A null callback is forwarded as is.
        SdkCore.lazyLoginController().value.setLoginCallback(loginCallback)
    }

    /**
     * Passes the context object of the host APP
     *
     * @param context context
     */
    @JvmStatic
    fun setupContext(context: Context) {
        // Does not check initialized, so it reaches the bootstrap whether or not init() has run.
        SdkBootstrap.getInstance().attachContext(context)
    }
}
