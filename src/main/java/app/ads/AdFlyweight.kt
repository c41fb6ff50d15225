package app.ads

import ad.stats.AdCounterStore
import ad.stats.AppContext
import ads.error.AppError
import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import java.util.UUID

/**
 * Base of every platform's ad: one flyweight per (platform ad id, size), shared through AdCache.
 *
 * [state] (read as [formatType]): 0 made, 1 loading, 2 loaded, 3 show called, 4 exposed,
 * 5 done (closed), 6 failed. Subclasses start their SDK in [prepare] or [load], show in
 * [showInActivity] and report back through the calls below.
 */
abstract class AdFlyweight(@JvmField val adInfo: AdSlotRequest) : AdPresenter {

    /**
     * Set only by the calls below. Only onRenderDone checks the value it finds; the others
     * overwrite it.
     */
    @JvmField
    var state: Int = 0

    /** eCPM of the loaded ad as the platform reported it, null when it reported none. */
    @JvmField
    var price: Int? = null

    /**
     * Sent as uuid in every track report, so all reports of one ad share it.
     */
    @JvmField
    val extraId: String = UUID.randomUUID().toString()

    @JvmField
    var requestId: String? = null

    /**
     * Listeners waiting on the load. Each is told once, on load or on a failure before the show,
     * and the list is then emptied.
     */
    private val loadCallbacks = ArrayList<AdDismissListener>()
    private var showCallback: AdListener? = null
    private var showActivity: Activity? = null
    private var exposedAt = 0L

    /**
     * Creation time until the load finishes, then the fill time.
     */
    override var loadTime: Long = SystemClock.elapsedRealtime()
        protected set

    override val formatType: Int
        get() = state

    val adRequest: AdSlotRequest
        get() = adInfo

    private val platformId: Int
        get() = adInfo.platformInfo?.platformId ?: 0

    fun addLoadCallback(listener: AdDismissListener) {
        loadCallbacks.add(listener)
    }

    /**
     * State becomes 1 before load(), so a platform that answers at once still ends at 2 or 6.
     */
    override fun prepare() {
        state = 1
        load()
    }

    open fun load() {}

    /**
     * The callback and activity are kept for the exposure, failure and close calls. State 3 makes
     * later failures count as render failures.
     */
    override fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdListener?) {
        showCallback = flyweightShowCallback
        showActivity = activity
        state = 3
        showInActivity(activity, parentView, flyweightShowCallback)
    }

    abstract fun showInActivity(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdListener?)

    /**
     * init fills the holder before the listener is made from it.
     */
    override fun showInitialized(activity: Activity, parentView: ViewGroup, init: (AdCallbackHolder?) -> Unit) {
        val holder = AdCallbackHolder()
        init(holder)
        show(activity, parentView, holder.createListener())
    }

    /**
     * Drops the listeners and the activity, so later platform callbacks reach no one. State stays
     * as it was.
     */
    override fun destroy() {
        loadCallbacks.clear()
        showCallback = null
        showActivity = null
    }

    open fun close() {}

    open fun onActivityResume() {}

    open fun getTopAdEcpm(): Int = price ?: 0

    /** The platform filled the request; [ecpm] is its price as text, if it gave one. */
    fun reportLoaded(ecpm: String? = null) {
        // Price text such as "12.7" gives 12, since it is cut, not rounded. Zero, negative or
        // non-numeric text keeps the earlier price.
        ecpm?.toDoubleOrNull()?.toInt()?.takeIf { it > 0 }?.let { price = it }
        state = 2
        loadTime = SystemClock.elapsedRealtime()
        // Copied and cleared before calling out, so a listener that adds a callback or reloads is
        // not told twice and the list is not changed while being read.
        val callbacks = loadCallbacks.toList()
        loadCallbacks.clear()
        callbacks.forEach { it.onDismissed() }
    }

    /** A failure before the show is a load failure; after it, the shown ad failed to render. */
    fun onLoadFailed(adError: AppError) {
        // Read before state becomes 6. States 3, 4 and 5 all count as shown.
        val showing = state >= 3
        state = 6
        // The error report is sent both before and after the show; its second code is always 0
        // here.
        AppContext.appConfig?.trackListener?.onAdError(
            extraId, adInfo.slotId, adInfo.modelId ?: 0, platformId, adInfo.platformAdId ?: "",
            price ?: 0, adError.errorCode, 0, adError.errorMessage ?: ""
        )
        if (showing) {
            showCallback?.onAdError(adError)
            return
        }
        val callbacks = loadCallbacks.toList()
        loadCallbacks.clear()
        callbacks.forEach { it.onFailed(adError) }
    }

    /**
     * Unlike onLoadFailed, this sends no error report and never tells load listeners.
     */
    fun onRenderFailedWithCode(code: Int?, message: String?) {
        state = 6
        showCallback?.onAdError(AppError(code ?: 0, message))
    }

    fun notifyExposed(ecpm: String? = null) {
        // Same price rule as reportLoaded.
        ecpm?.toDoubleOrNull()?.toInt()?.takeIf { it > 0 }?.let { price = it }
        state = 4
        exposedAt = SystemClock.elapsedRealtime()
        // The counters count exposures only, not loads or clicks.
        AdCounterStore.incrementTotalCount()
        AdCounterStore.incrementSlotCount(adInfo.slotId)
        AdCounterStore.incrementPlatformCount(platformId)
        AppContext.appConfig?.trackListener?.onAdShow(adInfo.slotId, adInfo.modelId ?: 0, showActivity)
        showCallback?.onAdShown()
    }

    /**
     * A click changes no state and sends only the price report, with the current price or 0.
     */
    fun notifyClicked() {
        AppContext.appConfig?.trackListener?.onAdPriceReported(
            extraId, adInfo.slotId, adInfo.modelId ?: 0, platformId, adInfo.platformAdId ?: "",
            platformId, adInfo.platformAdId ?: "", price ?: 0
        )
    }

    /** The shown ad is over (closed, skipped or finished): the slot's listener hears ready and closed. */
    fun onRenderDone() {
        // Guards against a platform that reports both close and finish, so it is reported only
        // once.
        if (state == 5) return
        state = 5
        // 0 if the ad was never exposed; otherwise the milliseconds since exposure. For example,
        // exposed at 10000 and closed at 25000 gives 15000.
        val activityTime = if (exposedAt == 0L) 0L else SystemClock.elapsedRealtime() - exposedAt
        AppContext.appConfig?.trackListener?.onAdClose(
            extraId, adInfo.slotId, adInfo.modelId ?: 0, platformId, adInfo.platformAdId ?: "",
            platformId, adInfo.platformAdId ?: "", price ?: 0, 1, activityTime
        )
        val callback = showCallback
        // onAdReady is sent at close, with the price (0 if none) and the time shown, and then
        // onAdClosed.
        callback?.onAdReady(
            extraId, adInfo.slotId, platformId, adInfo.platformAdId ?: "",
            (price ?: 0).toLong(), activityTime, requestId ?: ""
        )
        callback?.onAdClosed()
    }

    fun reportLoad(ecpm: String?) = reportLoaded(ecpm)

    fun reportEvent(event: String, gathered: Map<*, *>?) = reportLoaded()

    fun reportShow(ecpm: String?) = notifyExposed(ecpm)

    fun reportClick(ecpm: String?) = notifyClicked()

    /**
     * A null code is sent as 0.
     */
    fun onLoadFailedWithCode(code: Int?, message: String?) = onLoadFailed(AppError(code ?: 0, message))

    fun onAdFailed(code: Int?, message: String?) = onLoadFailedWithCode(code, message)

    fun onLoadError(code: Int, message: String?) = onLoadFailedWithCode(code, message)

    fun reportError(code: Int, message: String?) = onLoadFailedWithCode(code, message)

    /**
     * requestId is kept so onAdReady can send it at close.
     */
    fun onLoadSuccess2(networkId: Int, unitId: String?, ecpm: String, gathered: Map<*, *>?, requestId: String?) {
        this.requestId = requestId
        reportLoaded(ecpm)
    }

    fun onRenderSuccess2(networkId: Int, unitId: String?, ecpm: String, requestId: String?) = notifyExposed(ecpm)

    fun reportPlatformLoad(networkId: Int, unitId: String?, ecpm: String, requestId: String?) = notifyClicked()

    /**
     * Only reports the error; state and listeners stay as they are.
     */
    fun reportLoadResult(networkId: Int, unitId: String, cost: Int, errorCode: Int, detailCode: Int, message: String) {
        AppContext.appConfig?.trackListener?.onAdError(
            extraId, adInfo.slotId, adInfo.modelId ?: 0, networkId, unitId, cost, errorCode, detailCode, message
        )
    }

    /**
     * Static forms, so Java callers can report for an ad they hold.
     */
    companion object {
        @JvmStatic
        fun reportClick(ad: AdFlyweight) = ad.notifyClicked()

        @JvmStatic
        fun reportClick(ad: AdFlyweight, networkId: Int, unitId: String?, ecpm: String) = ad.notifyClicked()

        @JvmStatic
        fun reportExpose(ad: AdFlyweight) = ad.notifyExposed()

        @JvmStatic
        fun reportShow(ad: AdFlyweight, networkId: Int, unitId: String?, ecpm: String) = ad.notifyExposed(ecpm)

        @JvmStatic
        @JvmOverloads
        fun reportSuccess(ad: AdFlyweight, event: String, gathered: Map<*, *>? = null) = ad.reportLoaded()
    }
}
