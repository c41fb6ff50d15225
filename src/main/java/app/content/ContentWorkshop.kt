package app.content

import android.content.Context

/**
 * A platform's content (not ad) module; AdSdk.registerContent adds one per platform.
 */
interface ContentWorkshop {
    fun isAvailable(): Boolean

    /**
     * Takes a Context; the interface sets no order between init and isAvailable.
     */
    fun init(context: Context)
}
