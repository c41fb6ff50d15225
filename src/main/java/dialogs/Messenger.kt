package dialogs

import android.app.Activity
import android.widget.Toast

/** Short messages to the user over a host activity. */
object Messenger {
    /**
     * Kept only so the next message can cancel it.
     */
    private var last: Toast? = null

    fun show(host: Activity?, long: Boolean, gravity: Int, text: String, replacePrevious: Boolean) {
        // Nothing is shown without a host or with empty text, and last keeps the earlier toast.
        if (host == null || text.isEmpty()) return
        // Without replacePrevious the earlier toast stays queued and the new one follows it.
        if (replacePrevious) last?.cancel()
        last = Toast.makeText(host, text, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).apply {
            // A gravity of 0 keeps the system's default position.
            if (gravity != 0) setGravity(gravity, 0, 0)
            show()
        }
    }
}
