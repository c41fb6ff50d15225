package util

import android.widget.Toast
import androidx.annotation.StringRes
import app.file.AppContextHolder

/** Shows a short toast of a string resource. */
object LogUtil {
    fun showToast(@StringRes resId: Int) {
        // With no app context set yet, nothing is shown.
        val context = AppContextHolder.appContext ?: return
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
