package webbase

import android.webkit.WebChromeClient

/** Base of the app's chrome clients (title, file chooser). */
open class BaseWebChromeClient : WebChromeClient()
