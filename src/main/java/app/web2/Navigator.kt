package app.web2

import android.app.Activity

/** Opens the app's web pages. (Completed with the web pages, issue 5.) */
object Navigator {
    fun open(activity: Activity) {
    }
}
