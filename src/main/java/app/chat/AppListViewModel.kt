package app.chat

import android.app.Application
import EdddE349dd6.BaseViewModel
import com.b.w.mobile.ui.gchat.R
import app.strings.StringDecoder as StringEncoder
import ad.stats.AppendHelper as MessageFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import app.strings.StringDecoder

class AppListViewModel(application: Application) : BaseViewModel(application) {
    // Starts with one built-in entry; addApp appends more
    val appList = MutableStateFlow<MutableList<ChatPreview?>>(
        mutableListOf(ChatPreview(R.drawable.default_chat_image, getApplication<Application>().resources.getString(R.string.default_chat_name), StringDecoder.decode( "",  "")))
    )
    fun addApp(appNameResId: Int, appIconResId: Int) {
        val appName = getApplication<Application>().resources.getString(appNameResId)
        appList.value = (appList.value +
            ChatPreview(appIconResId,appName, MessageFormatter.format("jd2jatSIkte0sWs=\n","YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",StringEncoder.encode(appName)))
        ).toMutableList()
    }
}
