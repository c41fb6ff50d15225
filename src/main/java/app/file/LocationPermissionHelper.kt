package app.file

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import prefs.Prefs

/**
 * The fine-location permission: whether it is held, whether it was asked for, and how often it was
 * refused (after two refusals Android asks no more, so the user is guided to the app's settings).
 */
object LocationPermissionHelper {
    private const val PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    private const val KEY_REQUESTED = "location_permission_requested"
    private const val KEY_DENIALS = "location_permission_denials"
    /**
     * Results reach the activity's permission callback with this code.
     */
    private const val REQUEST_CODE = 1001

    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, PERMISSION) == PackageManager.PERMISSION_GRANTED
    fun hasPermission(context: Context): Boolean = hasLocationPermission(context)

    fun shouldShowRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSION)

    /**
     * Only records that a request was made; it asks nothing.
     */
    fun markRequested() = Prefs.instance.putBoolean(KEY_REQUESTED, true)
    fun markPermissionRequested() = markRequested()
    fun markAsked() = markRequested()
    fun wasRequested(): Boolean = Prefs.instance.getBoolean(KEY_REQUESTED, false)
    fun wasAsked(): Boolean = wasRequested()

    /**
     * Each call adds one. Nothing here lowers the count, so a later grant leaves it as it is.
     */
    fun onPermissionDenied() = Prefs.instance.putInt(KEY_DENIALS, Prefs.instance.getInt(KEY_DENIALS, 0) + 1)
    /**
     * True from the second recorded refusal on, and only once a request was recorded.
     */
    fun isPermanentlyDenied(): Boolean = wasRequested() && Prefs.instance.getInt(KEY_DENIALS, 0) >= 2
    fun shouldGuideToSettings(): Boolean = isPermanentlyDenied()

    /** Asks for the named permission when the context is an activity. */
    fun requestPermission(context: Context, permission: String) {
        // A non-activity context asks nothing but is still marked as requested.
        if (context is Activity) ActivityCompat.requestPermissions(context, arrayOf(permission), REQUEST_CODE)
        markRequested()
    }

    /** Explains why the permission is needed and offers the app's settings page. */
    fun showSettingsGuide(activity: Activity, message: String) {
        // OK opens this app's details page in system settings, where the permission can be granted
        // by hand.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null)))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
