package app.web2

import webbase.BaseErrorWebViewClient
import android.webkit.WebView

/**
 * 忽略页面加载错误.
 */
class SilentErrorWebViewClient : BaseErrorWebViewClient() {
    override fun onPageError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) = Unit
}
