package dialogs

import android.app.AlertDialog
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import base.AppSession

/** Simple dialogs shown over the activity in front. */
object Dialogs {
    /** An icon, an optional title, a message and one button; [onClick] gets the button when it is tapped. */
    fun show(@DrawableRes iconRes: Int, @StringRes titleRes: Int, @StringRes messageRes: Int, @StringRes buttonRes: Int, onClick: (View) -> Unit) {
        // No dialog without a host activity or while it is finishing, since a window over a
        // finishing activity can fail to show.
        val host = AppSession.current.get().host ?: return
        if (host.isFinishing) return
        // The button gets a null listener here; its click is set once the dialog is shown, so
        // dismiss runs before onClick.
        val dialog = AlertDialog.Builder(host)
            .setIcon(iconRes)
            .setMessage(messageRes)
            .setPositiveButton(buttonRes, null)
            .apply { if (titleRes != 0) setTitle(titleRes) }
            .create()
        dialog.setOnShowListener {
            // getButton gives the button only after the dialog is shown, hence the show listener.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { button ->
                dialog.dismiss()
                onClick(button)
            }
        }
        dialog.show()
    }
}
