package ad.stats

import android.app.Application
import android.content.Context
import app.file.startOfHour

/**
 * The ad SDK's context: the Application and the AdConfig that PangleClusterInitializer.start stored.
 */
object AppContext {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var appContext: Application

    @JvmStatic
    var appConfig: AdConfig? = null

    val instance: AppContext
        @JvmName("instance") get() = this

    @JvmStatic
    fun getInstance(): AppContext = this

    val context: Context
        @JvmName("context") get() = appContext

    fun getContext(): Context = appContext

    val config: AdConfig
        /**
         * Throws NullPointerException until appConfig is set, and debug and bidConfig fail the
         * same way. Check appConfig for null where that may happen.
         */
        @JvmName("config") get() = appConfig!!

    fun getConfig(): AdConfig = config

    val debug: Boolean
        get() = config.debug

    val bidConfig: BiddingInfoTransferConfig?
        get() = config.biddingInfoTransferConfig

    fun getScreenWidth(): Int = appContext.resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = appContext.resources.displayMetrics.heightPixels

    /**
     * For example, 300 px at density 2.0 gives 150 dp.
     */
    fun pxToDp(px: Float): Float = px / appContext.resources.displayMetrics.density

    fun pxToDp(px: Int): Float = pxToDp(px.toFloat())

    fun truncateToHour(timeMillis: Long): Long = startOfHour(timeMillis)
}
