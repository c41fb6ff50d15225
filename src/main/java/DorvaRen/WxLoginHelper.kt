package DorvaRen

import EdddE349dd6.BaseActivity
import EdddE349dd6.ConfigManager
import ads.listener.AnalyticsReporter
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.lifecycleScope
import app.agreement.LoginListener
import app.agreement.UserInfoHolder
import app.crash.EventTracker
import app.file.AppContextHolder
import app.strings.StringDecoder
import com.host.mobile.ui.core.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import util.LogUtil
import logging.Logger

object WxLoginHelper {

    @JvmField
    val logTag = StringDecoder.decode("", "")

    @JvmField
    var wxApi: IWXAPI? = null

    /**
     * 处理微信授权结果：按错误码提示并回调，成功时用授权码登录。
     */
    fun login(activity: BaseActivity, message: AuthResult, loginCallback: LoginListener?) {
        Logger.forTag(StringDecoder.decode("", ""))
                .log(StringDecoder.decode("", "") + message)

        when (message.errorCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                activity.dismissLoading()
                LogUtil.showToast(R.string.login_denied)
                loginCallback?.onSessionExpired()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                activity.dismissLoading()
                LogUtil.showToast(R.string.login_cancelled)
                loginCallback?.onLogout()
            }
            BaseResp.ErrCode.ERR_OK -> {
                if (message.code != null) {
                    UserInfoHolder.instance.requestLogin(activity.lifecycleScope, 1, message.code, WxLoginListener(loginCallback, activity))
                } else {
                    activity.dismissLoading()
                    LogUtil.showToast(R.string.login_failed)
                }
            }
            else -> {
                activity.dismissLoading()
                LogUtil.showToast(R.string.login_failed)
                loginCallback?.onLoginError()
            }
        }
    }

    /**
     * 发送微信授权请求
     */
    fun sendAuth() {
        if (wxApi == null && ConfigManager.instance.getConfig()?.wechatAppId != null) {
            wxApi = WXAPIFactory.createWXAPI(AppContextHolder.context!!, ConfigManager.instance.getConfig()?.wechatAppId, false)
        }
        
        val api = wxApi
        if (api != null) {
            if (api.isWXAppInstalled) {
                val req = SendAuth.Req()
                req.scope = StringDecoder.decode("", "")
                api.sendReq(req)
                ApplicationLifecycleObserver.SINGLETON.canChangeIcon = false
            } else {
                EventTracker.report("", "", AppContextHolder)
            }
        }
        
        if (wxApi == null) {
            EventTracker.report("", "", AppContextHolder)
        }
    }

    /**
     * 微信登录回调
     */
    private class WxLoginListener(
        private val loginCallback: LoginListener?,
        private val activity: BaseActivity
    ) : LoginListener {

        override fun onSessionExpired() {}
        override fun onLogout() {}

        override fun onLoginSuccess() {
            AnalyticsReporter.reportEvent(StringDecoder.decode("", ""))
            LogUtil.showToast(R.string.login_success)
            loginCallback?.onLoginSuccess()
            activity.dismissLoading()
        }

        override fun onLoginError() {
            AnalyticsReporter.reportEvent(StringDecoder.decode("", ""))
            loginCallback?.onLoginError()
            activity.dismissLoading()
            LogUtil.showToast(R.string.login_failed)
        }
    }
}
