package toast

import android.content.Context
import android.widget.Toast
import app.file.AppContextHolder
import app.strings.StringDecoder

/** Shows a short toast of a hidden string, on the given context or else the application's. */
object ToastHelper {
    fun show(encoded: String, key: String, contextOrStyle: Any?) {
        // Any argument that is not a Context, such as ToastStyle, falls back to the app context.
        // With neither, nothing shows.
        val context = contextOrStyle as? Context ?: AppContextHolder.appContext ?: return
        Toast.makeText(context, StringDecoder.decode(encoded, key), Toast.LENGTH_SHORT).show()
    }
}
