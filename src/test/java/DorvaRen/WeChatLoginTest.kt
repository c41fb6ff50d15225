package DorvaRen

import EdddE349dd6.BaseActivity
import EdddE349dd6.ConfigManager
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.agreement.LoginListener
import app.agreement.UserInfoHolder
import app.http.HttpClientHolder
import appserver.AppServer
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import eventbus.EventBus
import eventbus.ServiceLocator
import kotlinx.coroutines.Dispatchers
import neo.android.ctscroge.tjb.wxapi.WXEntryActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.Prefs
import wechat.WeChat

/**
 * WeChat sign-in against a local app server, with the WeChat package registered as installed
 * through Robolectric's package manager.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    companion object {
        private lateinit var server: AppServer

        // Before the Application starts: it fetches the config, which names the WeChat app id.
        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppServer.start()
            System.setProperty(HttpClientHolder.SERVER_URL_PROPERTY, server.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(HttpClientHolder.SERVER_URL_PROPERTY)
        }
    }

    /**
     * A bare BaseActivity to host the login flow.
     */
    class Host : BaseActivity()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val events = ArrayList<String>()
    /**
     * Records each callback by name, so tests check both the order and the count. onLogout is
     * recorded as "cancelled" and onSessionExpired as "denied", the names the tests expect for a
     * cancel and a refusal.
     */
    private val listener = object : LoginListener {
        override fun onLoginSuccess() { events += "success" }
        override fun onLoginError() { events += "error" }
        override fun onLogout() { events += "cancelled" }
        override fun onSessionExpired() { events += "denied" }
    }

    @Before
    fun installWeChat() {
        // Registers the WeChat package so the app finds it installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = WeChat.PACKAGE })
        // Every test starts signed out, which the isLoggedIn checks rely on.
        UserInfoHolder.userInfo.value = null
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idle runs only what is due now, and the sleep lets background threads move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    /**
     * The app's own request stops in the OpenSDK: its scope is a hidden string (empty here), and SendAuth.Req
     * refuses an empty scope, so nothing goes to WeChat. The fetched config is never cached either (its
     * cipher's name is hidden); the app id here comes from a stored config, whose fields all read the key "".
     */
    private fun storeConfigWithAppId() {
        // The cached config is dropped so the stored one is read.
        ConfigManager.setCachedConfig(null)
        Prefs.getInstance().putString(ConfigManager.configKey, "{\"\": \"wx-app\"}")
    }

    @Test
    fun weChatsAnswerToASignInRequestSignsTheUserIn() {
        storeConfigWithAppId()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Subscribed before any answer arrives. Each AuthResult goes to handleAuthResult with the
        // recording listener.
        ServiceLocator.get(EventBus::class.java).subscribe<AuthResult>(
            host, AuthResult::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false
        ) { WeChatLoginManager.handleAuthResult(host, it, listener) }

        // The app's request makes its state and stops at the hidden scope; the test sends it again with a scope.
        WeChatLoginManager.launchWeChatLogin(host)
        // The state must be the one the app made, or the answer is treated as another request's.
        WeChatLoginManager.wxApi!!.sendReq(SendAuth.Req().apply {
            scope = "scope-given-by-the-test"
            state = WeChatLoginManager.state
        })
        // The intent sent to WeChat. WeChat.answer turns it into the intent that WXEntryActivity
        // receives.
        val request = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(WXEntryActivity::class.java, WeChat.answer(request)).create()

        waitFor { events.isNotEmpty() }
        assertEquals(listOf("success"), events)
        assertTrue(UserInfoHolder.isLoggedIn())
        // A successful sign-in stores a user with a non-empty openid.
        assertTrue(UserInfoHolder.getUserInfo()!!.openid.isNotEmpty())
    }

    @Test
    fun theAppsOwnRequestStopsAtItsHiddenScope() {
        storeConfigWithAppId()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        WeChatLoginManager.launchWeChatLogin(host)

        // Nothing was started, so no request reached WeChat.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(UserInfoHolder.isLoggedIn())
    }

    @Test
    fun weChatAnswersOnlyASignInRequest() {
        // Only a sign-in request gets an answer, and a code WeChat never issued redeems to
        // nothing.
        assertNull(WeChat.answer(Intent().setClassName(WeChat.PACKAGE, "com.tencent.mm.ui.LauncherUI")))
        assertNull(WeChat.redeem("a code WeChat never gave"))
    }

    @Test
    fun anAnswerWithoutTheRequestsStateDoesNotSignIn() {
        storeConfigWithAppId()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        WeChatLoginManager.launchWeChatLogin(host)

        // No state is set, so the answer's state cannot match the one the app made.
        WeChatLoginManager.wxApi!!.sendReq(SendAuth.Req().apply { scope = "scope-given-by-the-test" })
        val answer = WeChat.answer(shadowOf(app).nextStartedActivity)!!
        val result = SendAuth.Resp(answer.extras)
        WeChatLoginManager.handleAuthResult(host, AuthResult(result.errCode, result.code, result.state), listener)
        waitFor { events.isNotEmpty() }

        assertEquals(listOf("error"), events)
        assertFalse(UserInfoHolder.isLoggedIn())
    }

    @Test
    fun answersOtherThanAnAuthCodeDoNotSignIn() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The state is set directly, with no launch, so each result below is checked against it.
        WeChatLoginManager.state = "the app's request"

        val state = WeChatLoginManager.state
        WeChatLoginManager.handleAuthResult(host, AuthResult(BaseResp.ErrCode.ERR_USER_CANCEL, null, state), listener)
        WeChatLoginManager.handleAuthResult(host, AuthResult(BaseResp.ErrCode.ERR_AUTH_DENIED, null, state), listener)
        // A matching code must also carry the app's state, so a foreign state gives "error".
        WeChatLoginManager.handleAuthResult(host, AuthResult(BaseResp.ErrCode.ERR_OK, "code", "another request"), listener)
        WeChatLoginManager.handleAuthResult(host, AuthResult(BaseResp.ErrCode.ERR_OK, "a code WeChat never gave", state), listener)
        // Results are handled asynchronously, so the test waits for all four. The expected order
        // is cancel, denial, wrong state, and a code the server rejects.
        waitFor { events.size == 4 }

        assertEquals(listOf("cancelled", "denied", "error", "error"), events)
        assertFalse(UserInfoHolder.isLoggedIn())
    }
}
