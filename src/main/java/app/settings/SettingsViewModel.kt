package app.settings

import EdddE349dd6.BaseViewModel
import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of the settings screen: the stored switch states and the app version.
 */
class SettingsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The stored switch is read on first use only. The set calls below write the store but do not
     * change this flow.
     */
    private val _notificationFlow : MutableStateFlow<Boolean> by lazy { MutableStateFlow<Boolean>(SettingsStore.isNotificationOn())  }
    fun getNotificationFlow() = _notificationFlow

    /**
     * getPackageInfo runs at construction. versionName may be null, hence String?.
     */
    private val versionFlow : MutableStateFlow<String?> = MutableStateFlow<String?>(value = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName)
    fun getVersionFlow() = versionFlow

    private val _bulletScreensFlow: MutableStateFlow<Boolean> by lazy { MutableStateFlow(SettingsStore.isBulletScreensOn()) }
    fun getBulletScreensFlow() = _bulletScreensFlow

    private val _vibrateFlow: MutableStateFlow<Boolean> by lazy { MutableStateFlow(SettingsStore.isVibrateOn()) }
    fun getVibrateFlow() = _vibrateFlow


    /**
     * These write the store only. The flows above are not changed here.
     */
    fun setBulletScreens(value: Boolean) = SettingsStore.setBulletScreensOn(value)
    fun setNotification(value: Boolean) = SettingsStore.setNotificationOn(value)
    fun setVibrate(value: Boolean) = SettingsStore.setVibrateOn(value)


}
