package appflags

import android.content.pm.ApplicationInfo
import app.App

/** Build switches read at run time. */
object BuildFlags {
    /** True for a debuggable build of the app. */
    val isDebug: Boolean
        get() = App.instance?.let { it.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false
}
