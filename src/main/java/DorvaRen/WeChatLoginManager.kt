package DorvaRen

import app.agreement.LoginListener
import app.agreement.UserInfoHolder
import ads.listener.AnalyticsReporter
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.host.mobile.ui.core.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import EdddE349dd6.BaseActivity
import EdddE349dd6.ConfigManager
import app.file.AppContextHolder
import app.dialog2.LottieDialog
import app.crash.EventTracker
import app.strings.StringDecoder
import util.LogUtil
import java.util.UUID

object WeChatLoginManager {
    val instance get() = this

    private var loginFragment: LottieDialog? = null
    private val loginKey = StringDecoder.decode("", "")
    var state: String? = null
    val appId: String? by lazy { ConfigManager.instance.getConfig()?.wechatAppId }
    val wxApi: IWXAPI? by lazy {
        appId?.let { WXAPIFactory.createWXAPI(AppContextHolder.context!!, it, false) }
    }

    private fun dismissLoginDialog() {
        if (loginFragment?.isAdded == true) {
            loginFragment?.dismissAllowingStateLoss()
        }
    }

    fun handleAuthResult(
        activity: BaseActivity,
        message: AuthResult,
        loginCallback: LoginListener?
    ) {
        // A response whose state differs from the one sent with the request is treated as a failure
        if (state == null || message.stateStr != state) {
            dismissLoginDialog()
            LogUtil.showToast(R.string.login_failed)
            loginCallback?.onLoginError()
            return
        }
        when (message.errorCode) {
            BaseResp.ErrCode.ERR_OK -> {
                if (message.code != null) {
                    // Login type 1 exchanges the WeChat authorization code
                    UserInfoHolder.loginByThirdParty(
                        coroutineScope = activity.lifecycleScope,
                        type = 1,
                        thirdPartyCode = message.code,
                        loginResultListener = LoginCallbackWrapper(loginCallback)
                    )
                } else {
                    dismissLoginDialog()
                    LogUtil.showToast(R.string.login_failed)
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                dismissLoginDialog()
                LogUtil.showToast(R.string.login_cancelled)
                loginCallback?.onLogout()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                dismissLoginDialog()
                LogUtil.showToast(R.string.login_denied)
                loginCallback?.onSessionExpired()
            }
            else -> {
                dismissLoginDialog()
                LogUtil.showToast(R.string.login_failed)
                loginCallback?.onLoginError()
            }
        }
    }

    fun launchWeChatLogin(activity: BaseActivity? = null) {
        if (wxApi?.isWXAppInstalled == true) {
            activity?.let {
                showLoginFragment(it)
            }

            state = UUID.randomUUID().toString()
            SendAuth.Req().apply {
                scope = StringDecoder.decode("", "")
                state = this@WeChatLoginManager.state
                wxApi?.sendReq(this)
            }
            ApplicationLifecycleObserver.SINGLETON.canChangeIcon = false
        } else {
            EventTracker.show("", "", AppContextHolder)
        }
    }
    private fun showLoginFragment(activity: BaseActivity) {
        if (loginFragment == null) {
            loginFragment = LottieDialog()
        }
        if (loginFragment?.isAdded == true) {
            loginFragment?.dismissAllowingStateLoss()
        }
        loginFragment?.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
    }

    private class LoginCallbackWrapper(
        private val callback: LoginListener?
    ) : LoginListener {
        override fun onLoginSuccess() {
            AnalyticsReporter.logEvent(StringDecoder.decode("", ""))
            LogUtil.showToast(R.string.login_success)
            callback?.onLoginSuccess()
            dismissLoginDialog()
        }

        override fun onLoginError() {
            AnalyticsReporter.logEvent(StringDecoder.decode("", ""))
            callback?.onLoginError()
            dismissLoginDialog()
            LogUtil.showToast(R.string.login_failed)
        }

        override fun onLogout() {}

        override fun onSessionExpired() {}
    }
}
