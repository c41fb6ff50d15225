package app.progress

import android.app.Application
import androidx.lifecycle.ApplicationLifecycleObserver
import ads.AdConfig as AdSwitch
import app.ads.splash.AppStateChecker
import app.ads.view.DeviceState
import EdddE349dd6.BaseViewModel
import EdddE349dd6.ConfigManager
import prefs.Prefs
import device.DeviceInfo as DeviceIdProvider
import app.strings.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow

class SplashViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        val KEY_SPLASH_AD_ENABLED_A = StringDecoder.decode("", "")
        val KEY_SPLASH_AD_TAG_A = StringDecoder.decode("", "")
        val KEY_SPLASH_AD_TAG_B = StringDecoder.decode("", "")
        val KEY_SPLASH_AD_TAG_C = StringDecoder.decode("", "")
        val KEY_SPLASH_AD_TAG_D = StringDecoder.decode("", "")
        val KEY_SPLASH_AD_TAG_E = StringDecoder.decode("", "")
    }
    private val stateLazy = lazy {
        MutableStateFlow(
            if (LaunchGate.isReady()) {
                ProgressState.Idle
            } else {
                ProgressState.Finished
            }
        )
    }

    var coldSplashEnabled: Boolean =
        Prefs.get().getBoolean(KEY_SPLASH_AD_TAG_E,true)
    var splashAdEnabled: Boolean =
        Prefs.get().getBoolean(KEY_SPLASH_AD_TAG_D,true)
    val isColdLaunch : Boolean = ApplicationLifecycleObserver.isColdLaunch()

    fun shouldShowColdSplash() = isColdLaunch && AdSwitch.isEnabled() && !DeviceState.isLimited() && !AppStateChecker.isActive()

    /**
     * 判断是否应该显示开屏广告
     *
     * @param needSplashAd 是否需要开屏广告显示
     * @return true表示可以显示，false表示不应该显示
     */
    fun shouldShowSplashAd(needSplashAd: Boolean): Boolean {

        if (!needSplashAd) {
            return false
        }
        if (!AdSwitch.isEnabled()) {
            return false
        }
        if (AppStateChecker.isActive()) {
            return false
        }
        if (DeviceState.isLimited()) {
            return false
        }
        return true
    }


    /**
     * 判断是否应该显示开屏广告（带额外条件检查）
     *
     * @param needSplashAd 是否需要开屏广告显示
     * @return true表示可以显示，false表示不应该显示
     */
    fun shouldShowSplashAdWithAdCheck(needSplashAd: Boolean): Boolean {
        if (!needSplashAd) {
            return false
        }

        // 广告开关关闭或设备受限时，除特定设备、配置允许或状态满足外不显示
        if ((!AdSwitch.isEnabled() || DeviceState.isLimited())
            && DeviceIdProvider.instance.getDeviceId() != StringDecoder.decode("", "")
            && ConfigManager.instance.getConfig()?.pureShowAd != true
            && !AppStateChecker.isActive()
        ) {
            return false
        }

        return true
    }

    fun getSplashState(): MutableStateFlow<ProgressState> = stateLazy.value

    fun disableColdSplash() {
        Prefs.get().putBoolean(KEY_SPLASH_AD_TAG_E, false)
    }

    fun disableSplashAd() {
        Prefs.get().putBoolean(KEY_SPLASH_AD_TAG_D, false)
    }

}
