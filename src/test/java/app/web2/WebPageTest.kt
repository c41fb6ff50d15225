package app.web2

import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.b.w.mobile.ui.core.ApiResponse
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An address handed to Navigator opens as an in-app page: ApiResponse hosts a WebViewFragment that loads it. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    /**
     * Each test gets its own page files, removed afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openPage(url: String): WebViewFragment {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // navigate starts an activity instead of loading in place, so the intent is captured and
        // the host is built from it.
        Navigator.navigate(from, url)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(ApiResponse::class.java.name, started.component!!.className)
        val host = Robolectric.buildActivity(ApiResponse::class.java, started).setup().get()
        // Lets the fragment transaction and the first load run.
        idle()
        return host.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
    }

    @Test
    fun localPageLoadsInWebViewFragment() {
        val page = File(folder.root, "page.html").apply { writeText("<html><title>Local</title><body>Hello</body></html>") }
        val url = page.toURI().toString()
        val fragment = openPage(url)

        val webView = fragment.agentWeb.A1oooooA14.webView
        assertTrue(fragment.isWebReady())
        // The WebView must sit inside the fragment's own container.
        assertEquals(fragment.binding.webContainer, webView.parent)
        // The URL loaded is exactly the file URI given.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun pageEventsReachTheFragmentsListener() {
        val fragment = openPage(File(folder.root, "p.html").apply { writeText("<p>x</p>") }.toURI().toString())
        val heard = ArrayList<String>()
        // The listener is set after opening, so only the events fired below are heard.
        fragment.setWebPageListener(object : WebPageListener {
            override fun onError(e: Exception) { heard += "error" }
            override fun onPageStarted(url: String?) { heard += "started" }
            override fun onReceivedTitle(title: String?) { heard += "title $title" }
            override fun onPageFinished(url: String?) { heard += "finished" }
        })
        val webView: WebView = fragment.agentWeb.A1oooooA14.webView
        val client = shadowOf(webView).webViewClient
        // The captured clients are called directly, because no page really loads under
        // Robolectric.
        client.onPageStarted(webView, "file:///p.html", null)
        shadowOf(webView).webChromeClient!!.onReceivedTitle(webView, "P")
        client.onPageFinished(webView, "file:///p.html")
        // The events come in the order started, title, finished, with no error.
        assertEquals(listOf("started", "title P", "finished"), heard)
    }
}
