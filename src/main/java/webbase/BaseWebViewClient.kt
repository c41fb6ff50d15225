package webbase

import android.webkit.WebViewClient

/** Base of the app's page clients (the page events of a web page). */
open class BaseWebViewClient : WebViewClient()
