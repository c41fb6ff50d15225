package app.flip

import android.app.Application
import api.model.Clock
import app.file.startOfHour
import EdddE349dd6.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.Prefs as AppPrefs
import app.strings.StringDecoder

class FlipViewModel(application: Application) : BaseViewModel(application) {
    private val maxCount: Int = 5
    private val keyPrefix: String = StringDecoder.decode(
        "",
        ""
    )
    private val enabledKey: String = StringDecoder.decode(
        "",
        ""
    )
    private val counter = MutableStateFlow(
        AppPrefs.instance().getInt(
            StringBuilder().append(keyPrefix).append(startOfHour(Clock.instance.now())).toString(),
            30
        )
    )
    private val enabled: MutableStateFlow<Boolean> =
        MutableStateFlow(AppPrefs.instance().getBoolean(enabledKey, true))

    fun setEnabled(enabled: Boolean) {
        this.enabled.value = enabled
        AppPrefs.instance().putBoolean(enabledKey, enabled)
    }

    fun getEnabledFlow(): MutableStateFlow<Boolean> {
        return enabled
    }

    fun getCounterFlow(): MutableStateFlow<Int> {
        return counter
    }

    fun decrementCount() {
        val key = keyPrefix + startOfHour(Clock.instance.now())
        counter.value = AppPrefs.instance().getInt(key, 30) - 1
        AppPrefs.instance().putInt(key, counter.value)
    }
}
