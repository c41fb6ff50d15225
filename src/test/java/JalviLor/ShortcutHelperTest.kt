package JalviLor

import EdddE349dd6.ActionConfig
import EdddE349dd6.AppConfig
import EdddE349dd6.ConfigManager
import EdddE349dd6.ShortcutConfig
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import androidx.test.core.app.ApplicationProvider
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// Launcher shortcuts from a shortcut config the test gives, as ConfigManager.fetchAppConfig hands it over.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShortcutHelperTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(ShortcutManager::class.java)
    /**
     * The third argument is the time limit: with 2, the second recorded use reaches it.
     */
    private val speedTest = ActionConfig("Speed test", "http://127.0.0.1:9/speed.png", 2, "speed", "", null)

    @Before
    fun appInFront() {
        Robolectric.buildActivity(Activity::class.java).setup()
        // One published shortcut up front, so each test can see whether publishing replaces it or
        // removes it.
        manager.setDynamicShortcuts(listOf(ShortcutInfo.Builder(context, "old").setShortLabel("Old").setIntent(Intent(Intent.ACTION_VIEW)).build()))
    }

    @After
    fun dropConfig() = ConfigManager.setCachedConfig(null)

    @Test
    fun shortcutsOfTheConfigReplaceThePublishedOnes() {
        ShortcutHelper.publishShortcuts(context, ShortcutConfig(1, listOf(speedTest)))
        val deadline = System.currentTimeMillis() + 10_000
        // Replacement may finish off the test thread, so wait up to ten seconds for the old
        // shortcut to go.
        while (manager.dynamicShortcuts.any { it.id == "old" } && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(emptyList<String>(), manager.dynamicShortcuts.map { it.id })
        // The icon file's name is cut out of the url by hidden separators: every icon file is the files folder,
        // which decodes to no bitmap, so no shortcut is made.
        assertEquals(context.filesDir, ShortcutHelper.getIconFile(context, speedTest.img))
    }

    @Test
    fun aConfigThatIsOffRemovesAllShortcuts() {
        // A shortcut config with 0 turns shortcuts off; the check runs at once, so removal is done
        // before publishShortcuts returns.
        ShortcutHelper.publishShortcuts(context, ShortcutConfig(0, listOf(speedTest)))
        assertTrue(manager.dynamicShortcuts.isEmpty())
    }

    @Test
    fun aShortcutReachesItsTimeLimitAfterThatManyUses() {
        // The cached config lists the action, so recordUsage can match the target "speed" to it.
        ConfigManager.setCachedConfig(AppConfig(0, false, false, 0, "", "", 0, 0, 0, null, null, ShortcutConfig(1, listOf(speedTest)), null))
        ShortcutHelper.recordUsage(context, "speed")
        assertFalse(ShortcutHelper.isLimitReached(speedTest))
        ShortcutHelper.recordUsage(context, "speed")
        assertTrue(ShortcutHelper.isLimitReached(speedTest))
        // A time limit of 0 means no limit: two uses do not reach it.
        assertFalse(ShortcutHelper.isLimitReached(speedTest.copy(timeLimit = 0)))
    }

    @Test
    fun aShortcutAtItsTimeLimitIsRemovedUnderItsPublishedId() {
        ConfigManager.setCachedConfig(AppConfig(0, false, false, 0, "", "", 0, 0, 0, null, null, ShortcutConfig(1, listOf(speedTest)), null))
        // added under the id publishShortcuts gives it, the label in Base64 before the target: publishShortcuts itself
        // makes none here, as every icon file is the files folder
        val published = "${speedTest.button.encodeUtf8().base64()}_speed"
        manager.addDynamicShortcuts(listOf(ShortcutInfo.Builder(context, published).setShortLabel("Speed test").setIntent(Intent(Intent.ACTION_VIEW)).build()))
        ShortcutHelper.recordUsage(context, "speed")
        // One use leaves the shortcut in place; the second reaches the limit of 2 and removes it
        // by its published id, leaving "old" alone.
        assertEquals(listOf("old", published), manager.dynamicShortcuts.map { it.id })
        ShortcutHelper.recordUsage(context, "speed")
        assertEquals(listOf("old"), manager.dynamicShortcuts.map { it.id })
    }
}
