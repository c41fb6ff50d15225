package login

import ad.frequency.LoginCallback

/** The report SDK's login state: the attribution flag and the callback told of login results. */
class LoginSession {
    /**
     * Volatile so a value set on one thread is seen on others without locking.
     */
    @Volatile
    private var attribution = false
    @Volatile
    private var callback: LoginCallback? = null

    fun setAttribution(atrbStatus: Boolean) {
        attribution = atrbStatus
    }

    fun setLoginCallback(loginCallback: LoginCallback?) {
        callback = loginCallback
    }
}

object SdkCore {
    /**
     * Built on first access; lazy is synchronized by default, so every caller shares one session.
     */
    private val loginController = lazy { LoginSession() }
    fun lazyLoginController(): Lazy<LoginSession> = loginController
}
