package app.file

import android.app.Activity

/** The location permission as the Wi-Fi screens check it. */
object PermissionHelper {
    fun hasPermission(activity: Activity): Boolean = LocationPermissionHelper.hasPermission(activity)
    fun shouldShowPermissionRationale(activity: Activity): Boolean = LocationPermissionHelper.shouldShowRationale(activity)
    /**
     * True only after two recorded refusals. This is not the system's rationale check.
     */
    fun shouldShowRationale(): Boolean = LocationPermissionHelper.shouldGuideToSettings()
    /**
     * Records the request only. No system dialog is shown.
     */
    fun requestPermission() = LocationPermissionHelper.markRequested()
}
