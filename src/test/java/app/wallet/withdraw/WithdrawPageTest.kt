package app.wallet.withdraw

import android.os.Looper
import app.ads.bottomSlot
import app.ads.entry
import app.ads.findText
import app.ads.serveStrategy
import app.agreement.UserInfoHolder
import app.constants.TaskController
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import neo.android.ctscroge.tjb.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import withdraw.WithdrawDialog

/**
 * Same fixed screen and graphics mode as the older page, so screenshots can be compared.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WithdrawPageTest {
    // One item: an unselected item's colour is a hidden string (WithdrawTaskAdapter), so a longer list stops there.
    private val item = WithdrawItem(1, 3000, 30, "novice-30", 1, 3, true, false, false, false)

    /**
     * Balance, view count and zero time are shared objects, so they are reset before each test to
     * stop values carrying over.
     */
    @Before
    fun wallet() {
        AdSettings.coinFlow.value = 0
        AdViewCounter.setAdViewCount(0)
        TaskController.setZeroTime(0L)
    }

    @After
    fun signOut() {
        // Signs out after each test so the next one starts without a user.
        UserInfoHolder.userInfo.value = null
    }

    private fun openPage(): WithdrawActivity2 {
        val activity = Robolectric.buildActivity(WithdrawActivity2::class.java).setup().get()
        // The items' table cannot be made (Room's schema SQL is hidden), so the test hands the page its items.
        runBlocking { SortedItemsCollector(activity).emit(listOf(item)) }
        settle()
        return activity
    }

    /**
     * 50 rounds of 20 ms looper time with a short real sleep in each, so main-thread tasks and
     * work on other threads both get to finish.
     */
    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }

    /**
     * Fragments of type T now added to the page; dialogs are checked this way.
     */
    private inline fun <reified T> WithdrawActivity2.shown() = supportFragmentManager.fragments.filterIsInstance<T>()

    @Test
    fun thePageShowsTheBalanceAndTheItemsOfTheTable() {
        AdSettings.coinFlow.value = 5000
        val activity = openPage()
        AppStart.screenshot(activity, File("target/screens/r5-withdraw.png"))

        // The balance is shown as a decimal: 5000 coins read "5000.0".
        assertEquals("5000.0", activity.binding.countText.text.toString())
        assertEquals(listOf(item), activity.adapter.items)
        assertTrue(activity.binding.requestView.isEnabled)
    }

    /**
     * Here 3000 coins and 3 views meet the item's asks; the next test drops to 2 views.
     */
    @Test
    fun aSignedInUserWithTheCoinsAndViewsAnItemAsksIsOfferedItsWithdrawal() {
        UserInfoHolder.userInfo.value = UserInfoHolder.UserInfo("openid-1")
        AdSettings.coinFlow.value = 3000
        AdViewCounter.setAdViewCount(3)
        val activity = openPage()

        activity.binding.withdrawView.performClick()
        settle()

        assertEquals(1, activity.shown<WithdrawDialog>().size)
    }

    @Test
    fun withoutEnoughViewsWithdrawPlaysTheRewardVideoAndMarksTheDaysRequestDone() {
        // A strategy is served so there is a reward video to play; its "Close" ends it.
        serveStrategy(bottomSlot(2000, entry(5, "52000", 500, 100)))
        UserInfoHolder.userInfo.value = UserInfoHolder.UserInfo("openid-1")
        AdSettings.coinFlow.value = 3000
        AdViewCounter.setAdViewCount(2)
        val activity = openPage()

        activity.binding.withdrawView.performClick()
        settle()
        findText(activity.window.decorView, "Close")!!.performClick()
        settle()

        // After the video no withdraw dialog shows, the request view is off for the day, and the
        // exit prompt is up.
        assertTrue(activity.shown<WithdrawDialog>().isEmpty())
        assertFalse(activity.binding.requestView.isEnabled)
        assertEquals(1, activity.shown<ExitPromptDialog>().size)
    }

    @Test
    fun recordsOpenTheRecordPageAndBackOffersToLeave() {
        val activity = openPage()

        activity.binding.recordView.performClick()
        assertEquals(WithdrawRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Back does not close the page; it shows a WithdrawRuleDialog, and only that dialog's
        // positive button finishes the activity.
        activity.onBackPressed()
        settle()
        assertFalse(activity.isFinishing)
        val dialog = activity.shown<WithdrawRuleDialog>().single().dialog as android.app.AlertDialog
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(activity.isFinishing)
    }
}
