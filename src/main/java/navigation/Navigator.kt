package navigation

import android.app.Activity
import app.checkin.SignInActivity

/** The home screen's way to a page it has no tab for: the check-in page, as HomeActivity opens it at the same place. */
object Navigator {
    /**
     * Opens SignInActivity over the given activity; no tab changes.
     */
    fun open(activity: Activity) = SignInActivity.start(activity)
}
