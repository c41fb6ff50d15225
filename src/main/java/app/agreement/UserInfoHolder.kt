package app.agreement

import EdddE349dd6.ProtoTypes
import androidx.core.app.proto.Response
import androidx.core.app.proto.ThirdPartyLogin.ThirdPartyLoginReq
import androidx.core.app.proto.ThirdPartyLogin.ThirdPartyLoginResp
import app.api.ApiClient
import app.api.CommonParamsFactory
import flows.FlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** The signed-in user; null while nobody is signed in. */
object UserInfoHolder {
    val instance get() = this
    /**
     * Set only by a successful sign-in; nothing in this object sets it back to null.
     */
    val userInfo = MutableStateFlow<UserInfo?>(null)

    fun getUserLogin(): StateFlow<UserInfo?> = userInfo

    fun getUserInfo(): UserInfo? = userInfo.value

    fun isLoggedIn() = userInfo.value != null

    /**
     * Signs in with a third party's auth code ([type] 1: WeChat): the app server exchanges the code for the
     * user. The server tells its calls apart by message type; the path of this one is not in the tree.
     */
    fun loginByThirdParty(coroutineScope: CoroutineScope, type: Int, thirdPartyCode: String, loginResultListener: LoginListener?) {
        val request = ThirdPartyLoginReq.newBuilder().setCommon(CommonParamsFactory.instance.buildCommonParams())
            .setType(type).setCode(thirdPartyCode).build()
        coroutineScope.launch {
            FlowFactory.create(ApiClient.postRequest("", request), ProtoTypes.resolve(Response.CommonResponse::class.java))
                .catch { loginResultListener?.onLoginError() }
                .collect {
                    // Only code 200 counts as success; the user is stored before the listener
                    // runs, so getUserInfo() is already set.
                    if (it.code == 200) {
                        userInfo.value = UserInfo(ThirdPartyLoginResp.parseFrom(it.data.value).openid)
                        loginResultListener?.onLoginSuccess()
                    } else {
                        loginResultListener?.onLoginError()
                    }
                }
        }
    }

    /**
     * Alias of loginByThirdParty with the same arguments.
     */
    fun requestLogin(scope: CoroutineScope, type: Int, code: String, listener: LoginListener?) =
        loginByThirdParty(scope, type, code, listener)

    class UserInfo(val openid: String)
}
