// Stand-in for AgentWeb, which the app imports under the obfuscated package EE5n363nnnn (names as the app calls
// them; no published AgentWeb has them): it builds a plain android.webkit.WebView into the container a fragment
// gives, with the app's chrome and page clients, and loads the URL into it (GET, or POST with a body). Only the
// members called.
package EE5n363nnnn;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.fragment.app.Fragment;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class A1oooooA14_2 {
    /** The web view's creator: getWebView(). */
    public final WebCreator A1oooooA14;
    /** The web view's lifecycle: onPause(), onResume(), onDestroy(). */
    public final WebLifeCycle AAmm2mmm316;
    /** The holder of the JavaScript interfaces: A185hhAhh6h(name, object) adds one. */
    public final JsInterfaceHolder AjjjA27jj5;
    private final As2636Assss_2 urlLoader;
    private boolean destroyed;

    private A1oooooA14_2(WebView webView, A354eeeeeA1_2 securityType) {
        A1oooooA14 = new WebCreator(webView);
        AAmm2mmm316 = new WebLifeCycle(webView);
        AjjjA27jj5 = new JsInterfaceHolder(webView, securityType);
        urlLoader = new As2636Assss_2(webView);
    }

    /** with(fragment): starts building a web view for the fragment. */
    public static Builder AkAkk7522kk(Fragment fragment) {
        return new Builder(fragment);
    }

    /** getUrlLoader() */
    public As2636Assss_2 A914kkAkkk1() {
        return urlLoader;
    }

    /** Whether the web view is up: built and not destroyed. */
    public boolean A1yAy891yyy() {
        return !destroyed;
    }

    /** The security type: STRICT_CHECK adds only JavaScript interfaces that have a @JavascriptInterface method. */
    public enum A354eeeeeA1_2 {
        STRICT_CHECK
    }

    public static class Builder {
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebChromeClient chromeClient = new WebChromeClient();
        private WebViewClient pageClient = new WebViewClient();
        private WebViewClient errorClient = new WebViewClient();
        private A354eeeeeA1_2 securityType;
        private final Map<String, Object> jsObjects = new LinkedHashMap<>();

        private Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        /** setAgentWebParent(parent, layoutParams) */
        public Builder C5Cj520jjjj(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** useDefaultIndicator(): the stand-in draws no progress indicator. */
        public Builder A185hhAhh6h() {
            return this;
        }

        /** setWebChromeClient(client) */
        public Builder A842xx2Axxx(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        /** setWebViewClient(client): gets the page events. */
        public Builder AAf3f990fff(WebViewClient client) {
            pageClient = client;
            return this;
        }

        /** useMiddlewareWebClient(client): gets the load errors. */
        public Builder A5161hhAhhh(WebViewClient client) {
            errorClient = client;
            return this;
        }

        /** setSecurityType(type) */
        public Builder A6ssssAs428(A354eeeeeA1_2 type) {
            securityType = type;
            return this;
        }

        /** addJavascriptInterface(name, object) */
        public Builder A185hhAhh6h(String name, Object object) {
            jsObjects.put(name, object);
            return this;
        }

        /** createAgentWeb(): makes the web view and puts it in the parent. */
        public Ready A350xxxxA6x() {
            WebView webView = new WebView(fragment.requireActivity());
            parent.addView(webView, layoutParams);
            return new Ready(this, new A1oooooA14_2(webView, securityType));
        }
    }

    public static class Ready {
        private final Builder builder;
        private final A1oooooA14_2 agentWeb;

        private Ready(Builder builder, A1oooooA14_2 agentWeb) {
            this.builder = builder;
            this.agentWeb = agentWeb;
        }

        /** ready(): turns JavaScript on and hands the web view its clients and JavaScript interfaces. */
        public Ready A1yAy891yyy() {
            WebView webView = agentWeb.A1oooooA14.getWebView();
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebChromeClient(builder.chromeClient);
            webView.setWebViewClient(new ClientChain(builder.pageClient, builder.errorClient));
            for (Map.Entry<String, Object> e : builder.jsObjects.entrySet()) {
                agentWeb.AjjjA27jj5.A185hhAhh6h(e.getKey(), e.getValue());
            }
            return this;
        }

        /** go(url): loads the URL with GET. */
        public A1oooooA14_2 A1nnAnn399n(String url) {
            agentWeb.urlLoader.A1nnAnn399n(url);
            return agentWeb;
        }

        /** go(url, postData): loads the URL with POST and this body. */
        public A1oooooA14_2 A1oooooA14(String url, byte[] postData) {
            agentWeb.urlLoader.A1oooooA14(url, postData);
            return agentWeb;
        }
    }

    public static class WebCreator {
        private final WebView webView;

        private WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public class WebLifeCycle {
        private final WebView webView;

        private WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            destroyed = true;
        }
    }

    public static class JsInterfaceHolder {
        private final WebView webView;
        private final A354eeeeeA1_2 securityType;

        private JsInterfaceHolder(WebView webView, A354eeeeeA1_2 securityType) {
            this.webView = webView;
            this.securityType = securityType;
        }

        /** addJavaObject(name, object) */
        public JsInterfaceHolder A185hhAhh6h(String name, Object object) {
            if (securityType == A354eeeeeA1_2.STRICT_CHECK && !hasJavascriptInterface(object)) {
                Log.w("AgentWeb", name + " has no @JavascriptInterface method, not added");
                return this;
            }
            webView.addJavascriptInterface(object, name);
            return this;
        }

        private static boolean hasJavascriptInterface(Object object) {
            if (object == null) return false;
            for (Method m : object.getClass().getMethods()) {
                if (m.isAnnotationPresent(JavascriptInterface.class)) return true;
            }
            return false;
        }
    }

    /** Gives the page client the page events and the error client the load errors. */
    private static final class ClientChain extends WebViewClient {
        private final WebViewClient page;
        private final WebViewClient errors;

        ClientChain(WebViewClient page, WebViewClient errors) {
            this.page = page;
            this.errors = errors;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return page.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return page.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            page.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            page.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            page.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            errors.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            errors.onReceivedHttpError(view, request, response);
        }
    }
}
