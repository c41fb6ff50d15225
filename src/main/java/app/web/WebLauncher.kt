package app.web

import android.content.Context
import app.adslot.ApiEndpoint
import app.web2.Navigator

/** Opens the web site of the app's subject (its policy host) as an in-app page. */
object WebLauncher {
    /**
     * The address is the host of PrivacyEndpoint20's subject, not a fixed link.
     */
    fun openWebPage(context: Context) =
        Navigator.navigate(context, ApiEndpoint.hostForSubject(ApiEndpoint.PrivacyEndpoint20.subjectId))
}
