package app.web2

import com.luck.picture.lib.interfaces.OnResultCallbackListener
import android.net.Uri
import android.webkit.ValueCallback
import com.luck.picture.lib.entity.LocalMedia

class FileChooserCallback(
    private val filePathCallback: ValueCallback<Array<Uri>>?,
    private val chromeClient: FileChooserChromeClient
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.get(0)
            ?.let { localMedia ->
                //选择回调图片路径给网页选择
                filePathCallback?.onReceiveValue(arrayOf(Uri.parse(localMedia.availablePath)))
            }
    }

    override fun onCancel() {
        filePathCallback?.onReceiveValue(null)
    }
}
