// Stand-in for AgentWeb, which the app imports under the obfuscated package EE5n363nnnn (names as the app calls
// them; no published AgentWeb has them): the URL loader of a plain android.webkit.WebView. Only the members called.
package EE5n363nnnn;

import android.webkit.WebView;

public class As2636Assss_2 {
    private final WebView webView;

    As2636Assss_2(WebView webView) {
        this.webView = webView;
    }

    /** loadUrl(url) */
    public void A1nnAnn399n(String url) {
        webView.loadUrl(url);
    }

    /** postUrl(url, postData) */
    public void A1oooooA14(String url, byte[] postData) {
        webView.postUrl(url, postData);
    }
}
