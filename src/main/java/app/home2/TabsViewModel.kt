package app.home2

import ads.AdConfig
import android.app.Application
import EdddE349dd6.BaseViewModel
import app.ads.view.DeviceState
import kotlinx.coroutines.flow.MutableStateFlow
import app.ads.splash.AppStateChecker
import app.strings.StringDecoder

class TabsViewModel(application: Application) : BaseViewModel(application) {

    val tabs = MutableStateFlow<List<TabItem>>(emptyList())

    fun loadTabs() {
        val typeList: List<String> = if (
            AdConfig.isEnabled() && !DeviceState.isRestricted() ||
            AppStateChecker.isSplashShowing()
        ) {
            listOf(
                StringDecoder.decode("",
                    ""),
                StringDecoder.decode("",
                    ""),
            )
        } else {
            listOf(
                StringDecoder.decode("",
                    ""),
                StringDecoder.decode("",
                    ""),
                StringDecoder.decode("",
                    ""),
                StringDecoder.decode("",
                    ""),
            )
        }
        val items = TabItemFactory.buildItems(typeList)
        tabs.value = items
    }
}
