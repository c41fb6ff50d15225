package app.web

import app.browser.BaseWebChromeClient
import app.picker.PictureBuilder
import app.picker.PictureSelector
import app.selection.SelectionCallback
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.image.PictureImageLoader
import app.web2.WebPageListener
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia

class FileChooserClient constructor(val webPageListener: WebPageListener? = null,
                                    val activity: FragmentActivity) : BaseWebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        webPageListener?.onTitleReceived(title)
    }

    override fun onShowFileChooser(webView: WebView?,
                                   filePathCallback: ValueCallback<Array<Uri>>?,
                                   fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {

        val builder = PictureBuilder(PictureSelector.create(activity), 1)
        PictureSelectionConfig.Hddd6ddH430 = PictureImageLoader()

        val selection = builder.setSelectionMode(1)
        selection.selectionConfig.GG633w3wwww = false
        selection.forResult(FileChooserCallback(filePathCallback))

        return true
    }

    class FileChooserCallback constructor(private val callback: ValueCallback<Array<Uri>>?) : SelectionCallback<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            result?.get(0)?.let {
                callback?.onReceiveValue(arrayOf(Uri.parse(it.A925Aeee3ee())))
            }
        }

        override fun onCancel() {
            callback?.onReceiveValue(null)
        }

    }
}
