package app.web2

import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.image.PictureImageLoader
import webbase.BaseWebChromeClient

class FileChooserChromeClient(
    private val pageListener: WebPageListener? = null,
    val activity: FragmentActivity,
) : BaseWebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        pageListener?.onReceivedTitle(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        PictureSelectionModel(PictureSelector.create(activity), 1)
            .apply {
                setImageEngine(PictureImageLoader())
                setMaxSelectNum(1).forResult(
                    FileChooserCallback(filePathCallback, this@FileChooserChromeClient)
                )
            }

        return true
    }
}
