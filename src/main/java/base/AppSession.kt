package base

import android.app.Activity
import EdddE349dd6.ForegroundTracker
import java.util.function.Supplier

/** The app's current session: the activity that hosts what the app shows now. */
class AppSession(val host: Activity?) {
    companion object {
        /**
         * Each get() makes a new session holding whichever activity is in front at that moment,
         * possibly null.
         */
        val current: Supplier<AppSession> = Supplier { AppSession(ForegroundTracker.currentActivity) }
    }
}
