package app.web2

import android.content.Context
import com.b.w.mobile.ui.core.ApiResponse

/**
 * Opens a web address as an in-app page: the fragment host ApiResponse shows a WebViewFragment for it.
 * ApiResponse makes its fragment from a class name alone, so the address waits here for the page to read it.
 */
object Navigator {
    /**
     * One shared slot. A second navigate before a page reads it replaces the address for every
     * page.
     */
    private var url: String? = null

    fun navigate(context: Context, url: String) {
        this.url = url
        ApiResponse.start(context, WebPage::class.java, WebPage::class.java.name)
    }

    fun open(context: Context, url: String) = navigate(context, url)

    fun navigateTo(context: Context, url: String) = navigate(context, url)

    /** The page ApiResponse shows: a WebViewFragment for the address given last. */
    class WebPage : WebViewFragment() {
        // Read whenever the page asks, so it gives the address stored last, which may be null.
        override fun getUrl() = url
    }
}
