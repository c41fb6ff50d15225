package app.login

import device.DeviceInfo
import android.os.SystemClock
import androidx.core.app.proto.Prelogin
import app.audio.probe.ConfigCrypto
import app.devicecheck.AppContextHolder
import app.http.NetworkClient
import app.setup.ClockInfo
import app.setup.SetupState
import app.setup.TimeSource
import com.baidu.lbsapi.auth.LBSAuthManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.strings.StringDecoder

class LoginFlow(
    private val loginCallback: Auth.AuthListener?,
    private val errorCallback: Auth.AuthListener?
) {
    suspend fun start() {
        // When AppInfoReporter is disabled, a prelogin request is sent and the method returns; the
        // feature-flag path below runs only when it is enabled.
        if (!AppInfoReporter.isEnabled()) {
            ConfigCrypto.Logger.debug(StringDecoder.decode("tTaDGmduXszUbZpEJVgi\n", "UIoD/8Dlt24=\n"))
            val tSyncAndCheck: Auth.AuthListener? = LoginResultListener(loginCallback, errorCallback)
            ConfigCrypto.Logger.debug(StringDecoder.decode("7ybDfB6XSzaTYcgZYbkebY04oRUiyRIL4yPM\n", "BoRHm4csros=\n"))
            Telemetry.Analytics.logEvent(StringDecoder.decode("1ft2n9YMAE/L1mC02xET\n", "pYkTwLpjZyY=\n"), StringDecoder.decode("XHT3cA8uz61XbPw=\n", "PgOSAFBPrNk=\n"))
            val tKvStore: Prelogin.UPreLoginParams.Builder? = Prelogin.UPreLoginParams.newBuilder()
            tKvStore!!.setCommon(NetworkClient.DeviceInfoBuilder.buildCommonParams())
            ConfigCrypto.Logger.debug(StringDecoder.decode("vUEm/Zt37XrBBi2Y5Fm4Id9fRJSnKbRHsUQpKw==\n", "VOOiGgLMCMc=\n"))
            tKvStore.setUa(AppContextHolder.KvStore.getUserAgent())
            ConfigCrypto.Logger.debug(StringDecoder.decode("nmybflR+qJfiK5AbK1D9zPxy+RdoIPGqkmmUqw==\n", "d84fmc3FTSo=\n"))
            tKvStore.setAbn(DeviceInfo.AbnInfo.getSource().getAbn())
            var categoriesJson: String? = null
            // A CUID is read only when DeviceIdentity reports one; otherwise bid stays unset on
            // the builder.
            if (AppContextHolder.DeviceIdentity.hasCuid()) {
                categoriesJson = LBSAuthManager.getInstance(AppContextHolder.AppContextHolder.getInstance().instance)
                    .getCUID()
            }

            // Only non-null values are copied into the builder, so absent identifiers are left
            // unset.
            if (categoriesJson != null) {
                tKvStore.setBid(categoriesJson)
            }
            ConfigCrypto.Logger.debug(StringDecoder.decode("Ilqw0RwIwpVeHbu0YyaXzkBE0rggVpuoLl+/BQ==\n", "y/g0NoWzJyg=\n"))
            val tDeviceCheckRegistryGetCallbackCount: String? = AppContextHolder.DeviceIdentity.getSsi()
            if (tDeviceCheckRegistryGetCallbackCount != null) {
                tKvStore.setSsi(tDeviceCheckRegistryGetCallbackCount)
            }
            ConfigCrypto.Logger.debug(StringDecoder.decode("99GOiV+vt0WLloXsIIHiHpXP7OBj8e54+9SBWg==\n", "HnMKbsYUUvg=\n"))
            // elapsedRealtime is monotonic and keeps counting through deep sleep, so the elapsed
            // time is unaffected by wall-clock changes.
            val tFeatureFlagsIsEnabled: Long = SystemClock.elapsedRealtime()
            val tDeviceCheckRegistryGetStateFlow: Prelogin.UPreLoginParams = tKvStore.build()
            ConfigCrypto.Logger.debug(StringDecoder.decode("I8j6fqV6xgZfj/Eb2lSTXUHWmBeZJI03LOLutQ==\n", "ymp+mTzBI7s=\n") + tDeviceCheckRegistryGetStateFlow)
            // The start time taken before build() goes to PreLoginCallback along with the result
            // listener, so that callback can measure time from just before the request.
            NetworkClient.ProtoRequest(StringDecoder.decode("3nL2WsESL9jLNrELgBIsmYgt\n", "5EPCbvI9Wek=\n"), tDeviceCheckRegistryGetStateFlow, PreLoginRespParser, PreLoginCallback(tFeatureFlagsIsEnabled, tSyncAndCheck)).execute()
            return
        }
        ConfigCrypto.Logger.debug(StringDecoder.decode("UPVxgwV2CHgOp37/QXp/BD/d\n", "tULDaqfy7+E=\n"))
        if (AppContextHolder.FeatureFlags.isEnabled()) {
            ConfigCrypto.Logger.debug(StringDecoder.decode("5HUQfBgw1Qy3IC4O\n", "DMWTm4yYMpU=\n"))
            AppContextHolder.DeviceCheckRegistry.register(
                AppContextHolder.AppContextHolder.getInstance().instance,
                IoLaunchCallback(loginCallback)
            )
        }
        // Runs whether or not the feature flag is on, so errorCallback always gets onLoginSuccess
        // in this branch, without waiting for the registry listener to finish.
        GlobalScope.launch(context = Dispatchers.Main, block = {
            if (errorCallback != null) {
                errorCallback.onLoginSuccess()
            }
        })
    }

    class LoginResultListener(
        private val loginCallback: Auth.AuthListener?,
        private val errorCallback: Auth.AuthListener?
    ) : Auth.AuthListener {
        /**
         * Both listeners are called on the main dispatcher, loginCallback first; a null one is
         * skipped.
         */
        override fun dispatchComplete() {
            GlobalScope.launch(context = Dispatchers.Main, block = {
                if (loginCallback != null) {
                    loginCallback.dispatchComplete()
                }
                if (errorCallback != null) {
                    errorCallback.dispatchComplete()
                }
            })
        }

        /**
         * The clock calls run in this order before SetupState moves to 1, so setup state changes
         * only after the time sync calls have returned.
         */
        override fun onLoginSuccess() {
            TimeSource.sync()
            ClockInfo.syncClock()
            ClockInfo.checkDrift()
            ClockInfo.reset()
            SetupState.setState(1)
            Telemetry.Analytics.flush()
            if (AppContextHolder.FeatureFlags.isEnabled()) {
                ConfigCrypto.Logger.debug(StringDecoder.decode("I9k+bvroOWpfnioHi9R2MkDTUjngtEh/LeIBbN7G\n", "ynu6iWNT3Nc=\n"))
                AppContextHolder.DeviceCheckRegistry.register(
                    AppContextHolder.AppContextHolder.getInstance().instance,
                    IoSuccessCallback(loginCallback)
                )
            } else {
                ConfigCrypto.Logger.debug(StringDecoder.decode("Zq+MQLevXAga6JgpyIMZUxKO4T6+8yAOarCd\n", "jw0Ipy4UubU=\n"))
            }
            // errorCallback is notified on the main dispatcher even when the registry registration
            // above was skipped.
            GlobalScope.launch(context = Dispatchers.Main, block = {
                if (errorCallback != null) {
                    errorCallback.onLoginSuccess()
                }
            })
        }
    }

    /**
     * Once the registry completes, SessionRefresher runs on the IO dispatcher, off the thread that
     * called onComplete.
     */
    class IoSuccessCallback(private val loginCallback: Auth.AuthListener?) :
        AppContextHolder.DeviceCheckRegistry.Listener {
        override fun onComplete() {
            GlobalScope.launch(context = Dispatchers.IO, block = SessionRefresher(loginCallback))
        }
    }

    /**
     * Once the registry completes, BwCallback runs on the IO dispatcher with the same
     * loginCallback.
     */
    class IoLaunchCallback(private val loginCallback: Auth.AuthListener?) :
        AppContextHolder.DeviceCheckRegistry.Listener {
        override fun onComplete() {
            GlobalScope.launch(context = Dispatchers.IO, block = BwCallback(loginCallback))
        }
    }
}
