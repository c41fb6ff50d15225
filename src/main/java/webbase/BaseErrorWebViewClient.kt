package webbase

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Base of the app's error clients: a failed load is handed to onPageError with its code, text and address. */
abstract class BaseErrorWebViewClient : WebViewClient() {
    abstract fun onPageError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)

    /**
     * This overload fires for sub-resources as well as the page. A missing error gives code 0 and
     * null text.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        onPageError(view, error?.errorCode ?: 0, error?.description?.toString(), request?.url?.toString())
    }
}
