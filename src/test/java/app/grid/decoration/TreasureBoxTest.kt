package app.grid.decoration

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.ui.binding2.ItemBinding
import com.app.mobile.ui.pwheel.TreasureBoxAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The prize wheel's spins and treasure boxes: no screen in the first commit holds them, so they are driven directly. */
@RunWith(RobolectricTestRunner::class)
class TreasureBoxTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * The status of each box, in box order.
     */
    private fun statuses(model: RewardViewModel) = model.getAwardListFlow().value.map { it.status }

    @Test
    fun boxesUnlockAfterOneToFourSpinsAndAreClaimedOnce() {
        val model = RewardViewModel(app)
        // Box n unlocks after n spins.
        assertEquals(listOf(1, 2, 3, 4), model.getAwardListFlow().value.map { it.needTimes })
        assertEquals(listOf(0, 0, 0, 0), statuses(model))
        // A fresh model starts with 30 remaining spins.
        assertEquals(30, model.getRemainingTimesFlow().value)

        // Each granted spin adds one free time and takes one from the remaining times. Status 1
        // marks a box whose spin count has been reached.
        model.grantFreeTime()  // one spin
        assertEquals(1, model.getFreeTimesFlow().value)
        assertEquals(29, model.getRemainingTimesFlow().value)
        assertEquals(listOf(1, 0, 0, 0), statuses(model))

        repeat(2) { model.grantFreeTime() }
        assertEquals(listOf(1, 1, 1, 0), statuses(model))
        // Claiming the second box leaves the others as they were.
        model.markAwarded(2)
        assertEquals(listOf(1, RewardState.STATE_CLAIMED, 1, 0), statuses(model))
        model.grantFreeTime()
        // After a fourth spin the last box unlocks, and a claimed box stays claimed (2).
        assertEquals(listOf(1, 2, 1, 1), statuses(model))
    }

    @Test
    fun moreSpinsRefillTheRemainingTimesFromTheIncreaseCount() {
        val model = RewardViewModel(app)
        // After a reset there are 5 remaining times, and the increase count is 4.
        model.resetRemainingTimes()
        assertEquals(5, model.getRemainingTimesFlow().value)
        assertEquals(4, model.getIncreaseTimesFlow().value)
    }

    @Test
    fun theHiddenKeysShareOneEntrySoTheNextOpeningReadsTheRemainingCountAsSpins() {
        RewardViewModel(app).grantFreeTime()
        // free, remaining and increase times are all kept under "" + the hour: the last write (29 remaining) wins
        val next = RewardViewModel(app)
        assertEquals(29, next.getFreeTimesFlow().value)
        // With 29 spins read back, all four boxes are unlocked and none is claimed.
        assertEquals(listOf(1, 1, 1, 1), statuses(next))
    }

    @Test
    fun onlyAnUnlockedBoxCanBeOpened() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val asked = ArrayList<Int>()
        // The listener receives the spin count of the box that was opened.
        val adapter = TreasureBoxAdapter(activity, TimesListener { asked.add(it) })
        val locked = ItemBinding.inflate(activity.layoutInflater, FrameLayout(activity), false)
        val open = ItemBinding.inflate(activity.layoutInflater, FrameLayout(activity), false)
        // Rows are bound directly, with no RecyclerView around them.
        adapter.bindItem(locked, AwardItem(RewardState.STATE_LOCKED, 3))
        adapter.bindItem(open, AwardItem(RewardState.STATE_AVAILABLE, 2))

        assertEquals("Unlocks after 3 spins", locked.label.text.toString())
        assertEquals("Open the box", open.label.text.toString())
        // A locked box's button is disabled, so a tap cannot reach the listener.
        assertFalse(locked.iconRight.isEnabled)
        assertTrue(open.iconRight.isEnabled)
        open.iconRight.performClick()
        assertEquals(listOf(2), asked)
    }
}
