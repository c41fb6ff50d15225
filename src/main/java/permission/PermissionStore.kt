package permission

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the user let the app post notifications, and the answer kept for later starts. */
object PermissionStore {
    private const val FILE = "permission_store"
    private const val KEY_GRANTED = "notification_granted"

    /**
     * Reads the system's current setting on every call, not the stored answer.
     */
    fun isGranted(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun setGranted(context: Context, granted: Boolean) {
        // Written asynchronously with apply; a read in the same process right after still sees it.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(KEY_GRANTED, granted).apply()
    }
}
