package helper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Status-bar and window set-up for screens and dialogs. Most callers pass (activity, lightStatusBar):
 * the screen is laid out behind a transparent status bar, with dark icons when lightStatusBar is true.
 */
object DialogHelper {
    fun getStatusBarHeight(context: Context): Int {
        // Looked up by name in the framework's resources; getIdentifier gives 0 when absent, and
        // then the height is 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun statusBarHeight(context: Context): Int = getStatusBarHeight(context)

    /**
     * Order matters: configureWindow overwrites every system UI flag, so the light-icon flag must
     * be set after it.
     */
    fun setEdgeToEdge(activity: Activity, lightStatusBar: Boolean) {
        activity.window.configureWindow(hasSystemBars = true)
        setLightStatusBar(activity, lightStatusBar)
    }

    fun enableEdgeToEdge(activity: Activity, lightStatusBar: Boolean) = setEdgeToEdge(activity, lightStatusBar)
    fun setTransparentStatusBar(activity: Activity, lightStatusBar: Boolean) = setEdgeToEdge(activity, lightStatusBar)
    fun setStatusBarTransparent(activity: Activity, lightStatusBar: Boolean) = setEdgeToEdge(activity, lightStatusBar)
    /**
     * Inverted: dark mode asks for light icons, so lightStatusBar is false; isDarkMode false gives
     * dark icons.
     */
    fun setTransparentBars(activity: Activity, isDarkMode: Boolean) = setEdgeToEdge(activity, !isDarkMode)
    fun setupStatusBar(activity: Activity, lightStatusBar: Boolean) = setEdgeToEdge(activity, lightStatusBar)
    fun setup(activity: Activity, lightStatusBar: Boolean) = setEdgeToEdge(activity, lightStatusBar)
    fun setSystemBarStyle(activity: Activity, lightStatusBar: Boolean) = setEdgeToEdge(activity, lightStatusBar)
    fun updateSystemBars(activity: Activity, lightStatusBar: Boolean) = setEdgeToEdge(activity, lightStatusBar)
    fun applyToActivity(activity: Activity, lightStatusBar: Boolean) = setEdgeToEdge(activity, lightStatusBar)
    fun applyStyle(activity: Activity, lightStatusBar: Boolean) = setEdgeToEdge(activity, lightStatusBar)
    /**
     * Only sets up the window the same way as setEdgeToEdge; no loading view is shown.
     */
    fun showLoading(activity: Activity, lightStatusBar: Boolean) = setEdgeToEdge(activity, lightStatusBar)
    /**
     * Same as setEdgeToEdge; nothing is loaded or shown.
     */
    fun setLoading(activity: Activity, lightStatusBar: Boolean) = setEdgeToEdge(activity, lightStatusBar)
    fun setImmersive(activity: Activity, lightStatusBar: Boolean) = setEdgeToEdge(activity, lightStatusBar)
    /**
     * A null activity is ignored.
     */
    fun applyImmersive(activity: Activity?, lightStatusBar: Boolean) {
        if (activity != null) setEdgeToEdge(activity, lightStatusBar)
    }

    fun setLightStatusBar(activity: Activity, light: Boolean) {
        // Dark status-bar icons exist from API 23; below that this does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        // Only the light-status-bar bit changes, and the other flags are kept.
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun setStatusBarLight(activity: Activity, light: Boolean) = setLightStatusBar(activity, light)

    /**
     * alpha, from 0 to 255, replaces the color's own alpha: color 0xFF112233 with alpha 128 gives
     * 0x80112233.
     */
    fun setStatusBar(activity: Activity, color: Int, alpha: Int, lightStatusBar: Boolean) =
        setStatusBarColor(activity, Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)), lightStatusBar)

    fun setStatusBar(activity: Activity, color: Int, lightStatusBar: Boolean) = setStatusBarColor(activity, color, lightStatusBar)

    fun setStatusBarColor(activity: Activity, color: Int, lightStatusBar: Boolean) {
        // The translucent flag must be cleared and the bar-background flag set, or statusBarColor
        // is not drawn.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
        setLightStatusBar(activity, lightStatusBar)
    }

    fun setFullScreen(activity: Activity, fullScreen: Boolean) = activity.setFullScreen(fullScreen)
}

/** Draws the window behind a transparent status bar, or hides the system bars when it has none. */
fun Window?.configureWindow(hasSystemBars: Boolean) {
    // A null window does nothing.
    val window = this ?: return
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    // Replaces all system UI flags, dropping any light status bar set before.
    window.decorView.systemUiVisibility = if (hasSystemBars) {
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    } else {
        // With no system bars, both bars are hidden; sticky immersive lets a swipe show them
        // briefly.
        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

fun Activity.setFullScreen(fullScreen: Boolean) {
    if (fullScreen) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

/**
 * Same as DialogHelper.setEdgeToEdge on this activity.
 */
fun Activity.updateWindowMode(lightStatusBar: Boolean) = DialogHelper.setEdgeToEdge(this, lightStatusBar)
