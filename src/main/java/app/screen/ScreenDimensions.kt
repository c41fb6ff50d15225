package app.screen

import android.content.Context

/**
 * Height in physical pixels, not dp; excludes system bars on some devices.
 */
public fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels

public fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

/** The screen sizes above, as the callers that import ScreenDimensions ask for them. */
object ScreenDimensions {
    fun getScreenWidth(context: Context): Int = context.screenWidth()
}
