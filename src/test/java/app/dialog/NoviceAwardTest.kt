package app.dialog

import BeldaTix.NoviceAwardDbStreamProvider
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.checkin.HiddenKeys
import app.checkin.host
import app.checkin.showDialog
import com.b.w.mob.ui.noviceaward.NoviceAwardDetailDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.Prefs

/**
 * The novice task plan. Its database name and Prefs keys are hidden strings ("" here): the tests give them
 * names of their own, except where they show the hidden name stopping the job.
 */
@RunWith(RobolectricTestRunner::class)
class NoviceAwardTest {
    @Before
    fun namesForTheHiddenKeys() {
        // DB_NAME gets a name of its own, so the plan gets past naming its database.
        HiddenKeys.set(NoviceAwardDbStreamProvider::class.java, "DB_NAME")
        HiddenKeys.set(NoviceAwardPrefs::class.java, "KEY_DAY_MODE", "KEY_START_TIME")
        // The day mode is cached in a static field. Clearing it makes each test read Prefs afresh.
        NoviceAwardPrefs::class.java.getDeclaredField("cachedDayMode").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun hiddenKeysBack() = HiddenKeys.clear(NoviceAwardPrefs::class.java, "KEY_DAY_MODE", "KEY_START_TIME")

    @Test
    fun giftOpensTheAwardThenThePlanWhoseTasksStopAtTheHiddenPayload() {
        // the plan reads its tasks in the dialog's scope: a failure there is the app's uncaught exception
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Collects the failure raised in the dialog's scope. The old handler is restored before
        // the asserts.
        thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        val activity = host()
        val gifts = activity.showDialog(AnimatedItemsDialog())
        val list = gifts.binding.recyclerView
        // The list is measured and laid out by hand so that the first gift has a child view to
        // click.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking a gift replaces the gifts dialog with the award dialog.
        val award = activity.supportFragmentManager.fragments.single() as NoviceAwardDialog
        award.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val plan = activity.supportFragmentManager.fragments.single() as NoviceAwardDetailDialog
        thread.uncaughtExceptionHandler = handler
        assertEquals("Day 1 of 3", plan.binding.dayText.text.toString())
        assertEquals("", plan.binding.taskText.text.toString())
        // the tasks come from a prepackaged database made from a bundled payload whose name and cipher are hidden
        assertTrue(uncaught.isNotEmpty() && uncaught.all { it.message == "Unable to copy database file." })
    }

    @Test
    fun theHiddenDatabaseNameStopsThePlanBeforeItsDatabase() {
        // Here the hidden name is left in place.
        HiddenKeys.clear(NoviceAwardDbStreamProvider::class.java, "DB_NAME")
        assertThrows(IllegalArgumentException::class.java) {
            NoviceAwardDbStreamProvider.initDatabase(RuntimeEnvironment.getApplication())
        }
    }

    @Test
    fun dayModeIsOneOfThreeAndTheFirstChoiceStaysInPrefs() {
        // No mode has been chosen yet, so reading it throws.
        assertThrows(RuntimeException::class.java) { NoviceAwardPrefs.dayMode }
        // 5 is not one of the three allowed modes.
        assertThrows(RuntimeException::class.java) { NoviceAwardPrefs.setDayMode(5) }
        NoviceAwardPrefs.setDayMode(7)
        // A second choice is ignored, and the first one stays.
        NoviceAwardPrefs.setDayMode(14)
        assertEquals(7, NoviceAwardPrefs.dayMode)
        assertEquals(7, Prefs.get().getInt(NoviceAwardPrefs.KEY_DAY_MODE, 0))
        assertEquals(1, NoviceAwardPrefs.dayCount)

        val start = Prefs.get().getLong(NoviceAwardPrefs.KEY_START_TIME, 0L)
        // Moving the start 2 days back gives day 3, which is day 1 plus 2 days elapsed.
        Prefs.get().putLong(NoviceAwardPrefs.KEY_START_TIME, start - 2 * 86_400_000L)
        assertEquals(3, NoviceAwardPrefs.dayCount)
    }
}
