package EdddE349dd6

import android.os.Looper
import androidx.core.app.proto.GetAppCfg.GetAppCfgRequest
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.http.HttpClientHolder
import appserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.Prefs

@RunWith(RobolectricTestRunner::class)
class ConfigManagerTest {
    companion object {
        private lateinit var server: AppServer

        // Before the Application starts, which fetches the config.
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

    @Test
    fun configIsFetchedAtStartButItsCipherNameIsHiddenSoNothingIsCached() {
        // The config fetch runs at app start off the test thread, so poll up to ten seconds for
        // the request to reach the server instead of assuming it already has.
        val deadline = System.currentTimeMillis() + 10_000
        while (server.received().none { it is GetAppCfgRequest } && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Then drain the main looper a few times, with short sleeps, so any work the fetch posted
        // back has run before the cache is checked.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        val request = server.received().filterIsInstance<GetAppCfgRequest>().first()
        assertEquals(ApplicationProvider.getApplicationContext<Context>().packageName, request.common.fpkgname)
        // Clearing the cache first means getConfig cannot return anything the start-up fetch left
        // behind.
        ConfigManager.setCachedConfig(null)
        assertNull(ConfigManager.getConfig())
        assertSame(ConfigManager.defaultSettings, ConfigManager.getAppSettings())
    }

    @Test
    fun storedConfigIsParsedOnceAndReadBackFromTheCache() {
        // An empty cache forces the next getConfig to parse the stored string.
        ConfigManager.setCachedConfig(null)
        Prefs.getInstance().putString(ConfigManager.configKey, "{\"\": 1}")

        val config = ConfigManager.getConfig()!!
        assertTrue(ConfigManager.isIntegerFlagOn())
        // With the stored string gone, the same object coming back proves the second read is
        // served from the cache.
        Prefs.getInstance().remove(ConfigManager.configKey)
        assertSame(config, ConfigManager.getConfig())
        assertTrue(ConfigManager.isIntegerFlagOn())
    }
}
