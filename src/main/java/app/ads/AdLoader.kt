package app.ads

import ad.stats.AppContext
import ad.stats.StrategyManager
import ads.AdConfig
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import logging.Logger as LogRegistry
import app.strings.StringDecoder

abstract class AdLoader {
    @JvmField
    var initialized: Boolean = false
    @JvmField
    var delayedLoaded: Boolean = false

    abstract fun getAdSlotId(): Int

    abstract fun onBeforeLoad(context: Context)

    open fun onBeforePreload(context: Context) {}

    abstract fun createModel100(adInfo: AdSlotRequest): AdPresenter

    abstract fun createModel200(adInfo: AdSlotRequest): AdPresenter

    abstract fun createModelOther1(adInfo: AdSlotRequest): AdPresenter

    abstract fun createModel300(adInfo: AdSlotRequest): AdPresenter

    abstract fun createModelOther2(adInfo: AdSlotRequest): AdPresenter

    abstract fun createModel400(adInfo: AdSlotRequest): AdPresenter

    abstract fun createModel500(adInfo: AdSlotRequest): AdPresenter

    abstract fun createModel600(adInfo: AdSlotRequest): AdPresenter

    open fun isMainThreadRequired(): Boolean {
        return false
    }

    open fun onAdReady() {

    }

    // Picks the presenter factory by model id; unknown or missing ids give null.
    open fun createPresenter(adInfo: AdSlotRequest): AdPresenter? {
        var result: AdPresenter? = null
        when (adInfo.modelId) {
            100 -> result = createModel100(adInfo)
            200 -> result = createModel200(adInfo)
            300 -> result = createModel300(adInfo)
            400 -> result = createModel400(adInfo)
            500 -> result = createModel500(adInfo)
            600 -> result = createModel600(adInfo)
        }
        return result
    }

    fun trackAndLoad(context: Context) {
        LogRegistry.LogSink.forTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + javaClass.simpleName + StringDecoder.decode("", ""))
        if (!this.initialized) {
            if (isMainThreadRequired()) {
                Handler(Looper.getMainLooper())
                    .post { preloadAd(this, context) }
            } else {
                preloadAd(this, context)
            }
            this.initialized = true
        }
        if (!this.delayedLoaded && AdConfig.isEnabled()) {
            if (isMainThreadRequired()) {
                Handler(Looper.getMainLooper())
                    .post { loadAdNow(this, context) }
            } else {
                val elapsed = SystemClock.elapsedRealtime()
                onBeforeLoad(context)
                val onMainThread = Thread.currentThread() == Looper.getMainLooper().thread

                LogRegistry.LogSink.forTag(StringDecoder.decode("", "")).log(
                    StringDecoder.decode("", "") + getAdSlotId() + StringDecoder.decode("", "") + Thread.currentThread() + StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - elapsed) + StringDecoder.decode("", "")
                )
            }
            this.delayedLoaded = true
        }
    }

    fun isDelayedLoaded(): Boolean {
        return this.delayedLoaded
    }

    fun isInitialized(): Boolean {
        return this.initialized
    }

    fun getAdName(): String? {
        return StrategyManager.getInstance()
            .getPlatformName(getAdSlotId())
    }

    companion object {
        @JvmStatic
        fun preloadAd(adLoader: AdLoader, context: Context) {
            val elapsed = SystemClock.elapsedRealtime()
            adLoader.onBeforePreload(context)

            LogRegistry.LogSink.forTag(StringDecoder.decode("", "")).log(
                StringDecoder.decode("", "") + adLoader.getAdSlotId() + StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - elapsed) + StringDecoder.decode("", "")
            )
        }

        @JvmStatic
        fun loadAdNow(adLoader: AdLoader, context: Context) {
            val elapsed = SystemClock.elapsedRealtime()
            adLoader.onBeforeLoad(context)

            LogRegistry.LogSink.forTag(StringDecoder.decode("", "")).log(
                StringDecoder.decode("", "") + adLoader.getAdSlotId() + StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - elapsed) + StringDecoder.decode("", "")
            )
        }

        @JvmStatic
        fun initAd(adLoader: AdLoader, context: Context) {
            preloadAd(adLoader, context)
        }

        @JvmStatic
        fun loadAd(adLoader: AdLoader, context: Context) {
            loadAdNow(adLoader, context)
        }
    }
}
