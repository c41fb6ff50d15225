package app.web2

import EE5n363nnnn.As2636Assss_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import EdddE349dd6.BaseBindingFragment
import databinding.FragmentWebViewBinding
import app.strings.StringDecoder2

open class WebViewFragment : BaseBindingFragment<FragmentWebViewBinding>(), WebPageListener {
    lateinit var agentWeb: EE5n363nnnn.A1oooooA14_2

    @JvmField
    var webPageListener: WebPageListener? = null

    override fun onError(e: Exception) {
        if (isResumed.not()) return
        webPageListener?.onError(e)
    }

    override fun onPageStarted(url: String?) {
        if (isResumed.not()) return
        webPageListener?.onPageStarted(url)
    }

    override fun onReceivedTitle(title: String?) {
        if (isResumed.not()) return
        webPageListener?.onReceivedTitle(title)
    }

    override fun onPageFinished(url: String?) {
        if (isResumed.not()) return
        webPageListener?.onPageFinished(url)
    }

    override fun getPageName(): String {
        return StringDecoder2.decode("", "")
    }

    open fun getUrl(): String? = null


    @CallSuper
    override fun setupViews() {
        val url = getUrl() ?: arguments?.getString(StringDecoder2.decode("", ""))
        val loadModel =
            arguments?.getInt(StringDecoder2.decode("", "")) ?: 0
        val postData = arguments?.getByteArray(StringDecoder2.decode("", ""))
        agentWeb =
            EE5n363nnnn.A1oooooA14_2.AkAkk7522kk(this)
                .C5Cj520jjjj(binding.webContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .A185hhAhh6h()
                .A842xx2Axxx(FileChooserChromeClient(this, requireActivity()))
                .AAf3f990fff(WebPageClient(requireActivity(), loadModel, this, binding.frameLayout))
                .A5161hhAhhh(SilentErrorWebViewClient())
                .A6ssssAs428(EE5n363nnnn.A1oooooA14_2.A354eeeeeA1_2.STRICT_CHECK)
                .also {
                    getExtraParams()?.forEach { (t, u) ->
                        it.A185hhAhh6h(t, u)
                    }
                }
                .A350xxxxA6x()
                .A1yAy891yyy()
                .run {
                    if (postData != null) A1oooooA14(url, postData)
                    else A1nnAnn399n(url)
                }
    }

    open fun getExtraParams(): Map<String, Any?>? = null


    /**
     * Navigates back in the web view history when there is a previous entry.
     */
    override fun onBindingReady() {
        if (shouldSendPageView()) {
            agentWeb.let {
                val raw = it.A1oooooA14.webView
                raw.goBack()
            }
        }
    }

    /**
     * True when the web view history has an entry before the current one.
     */
    override fun shouldSendPageView() = agentWeb.A1oooooA14.webView.copyBackForwardList().currentIndex > 0


    @CallSuper
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebViewBinding {
        return FragmentWebViewBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::agentWeb.isInitialized) {
            agentWeb.AAmm2mmm316.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::agentWeb.isInitialized) {
            agentWeb.AAmm2mmm316.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::agentWeb.isInitialized) {
            agentWeb.AAmm2mmm316.onResume()
        }
    }

    fun loadBlankPage() {
        (agentWeb.A914kkAkkk1() as As2636Assss_2).A1nnAnn399n("")
    }


    fun isWebReady() = this::agentWeb.isInitialized && agentWeb.A1yAy891yyy()


    fun putParam(key: String, value: Any) {
        if (this::agentWeb.isInitialized) {
            agentWeb.AjjjA27jj5.A185hhAhh6h(key, value)
        }
    }

    fun setWebPageListener(webPageListener: WebPageListener) {
        this.webPageListener = webPageListener
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String, loadModel: Int = 0, postData: ByteArray? = null): WebViewFragment =
            WebViewFragment().also {
                it.arguments =
                    Bundle().apply {
                        putString(StringDecoder2.decode("", ""), url)
                        putInt(StringDecoder2.decode("", ""), loadModel)
                        putByteArray(StringDecoder2.decode("", ""), postData)
                    }
            }
    }
}
