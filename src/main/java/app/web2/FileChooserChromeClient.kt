package app.web2

import gallery.PictureBuilder
import gallery.PictureSelector
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.image.PictureImageLoader
import com.luck.picture.lib.config.PictureSelectionConfig
import webbase.BaseWebChromeClient

class FileChooserChromeClient(
    private val pageListener: WebPageListener? = null,
    val activity: FragmentActivity,
) : BaseWebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        pageListener?.onTitleReceived(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        PictureBuilder(PictureSelector.create(activity), 1)
            .apply {
                PictureSelectionConfig.Hddd6ddH430 = PictureImageLoader()
                maxSelectNum(1).apply { selectionConfig.GG633w3wwww = false }.forResult(
                    FileChooserCallback(filePathCallback, this@FileChooserChromeClient)
                )
            }

        return true
    }
}
