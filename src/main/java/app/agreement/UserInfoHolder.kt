package app.agreement

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user; null while nobody is signed in. */
object UserInfoHolder {
    val userInfo = MutableStateFlow<UserInfo?>(null)

    fun getUserLogin(): StateFlow<UserInfo?> = userInfo

    class UserInfo(val openid: String)
}
