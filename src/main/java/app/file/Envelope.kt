package app.file

import android.content.Context
import android.content.Intent

/** Where ConfirmDialog sends its user on OK: MAIN is the app's launcher screen. */
enum class Envelope {
    MAIN;

    fun send(context: Context) {
        // Does nothing when the package has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK lets a non-activity context start it.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
