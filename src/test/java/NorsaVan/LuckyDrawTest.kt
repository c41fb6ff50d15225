package NorsaVan

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.dialog2.TaskCallback
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.Prefs

@RunWith(RobolectricTestRunner::class)
class LuckyDrawTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Spins to [cash] and returns the cell the draw stopped on, after checking it told its callback once. */
    private fun spinTo(viewModel: LuckyDrawViewModel, cash: Int): Int {
        var finished = 0
        viewModel.startSpin(cash, object : TaskCallback { override fun onFinished() { finished++ } })
        // Five seconds of looper time covers the whole spin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The callback must fire exactly once per spin.
        assertEquals(1, finished)
        return viewModel.selectedIndex.value
    }

    @Test
    fun theDrawLandsOnTheCellOfThePrizeItWasGiven() {
        val viewModel = LuckyDrawViewModel(app)

        // A prize of 1000 always lands on cell 7; the other prizes are checked by the amount on
        // the cell they stop on.
        assertEquals(7, spinTo(viewModel, 1000))
        for (cash in listOf(2000, 100, 30, 200, 300)) {
            assertEquals(cash, viewModel.cashItems.value[spinTo(viewModel, cash)].cashNum)
        }
    }

    @Test
    fun noPrizeLandsOnAThanksCellOfTheLoopNeverTheCentre() {
        val viewModel = LuckyDrawViewModel(app)
        // Ten spins, as a no-prize draw may pick any of several thanks cells.
        repeat(10) {
            val cell = spinTo(viewModel, 0)
            assertEquals(0, viewModel.cashItems.value[cell].cashNum)
            // slotOrder holds only the loop cells, so the centre cell is never in it.
            assertTrue(cell in viewModel.slotOrder)
        }
    }

    @Test
    fun theIconWheelStopsOnItsFirstPrizeAfterFourRounds() {
        val viewModel = LuckyDrawViewModel(app)
        var finished = false
        viewModel.startSpin(object : TaskCallback { override fun onFinished() { finished = true } })
        // Seven seconds covers the icon wheel's four rounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))

        assertTrue(finished)
        assertEquals(1, viewModel.selectedIndex.value)
        assertEquals(6, viewModel.rewardIcons.value.size)
    }

    @Test
    fun theDrawCountersHoldTheirValuesAndFloor() {
        // The indexed count starts at 10 and floors at 0: eleven decrements leave 0, not -1.
        assertEquals(10, AppConfig.getIndexedCount())
        repeat(11) { AppConfig.decrementIndexedCount() }
        assertEquals(0, AppConfig.getIndexedCount())

        AppConfig.incrementCount()
        AppConfig.incrementCount()
        assertEquals(2, AppConfig.getCount())
        AppConfig.removeCount()
        assertEquals(0, AppConfig.getCount())

        // The flag and the count share their hidden key (""), so the flag is read with no count stored.
        assertEquals(1, AppConfig.getLimit())
        AppConfig.saveDisabledFlag()
        assertFalse(AppConfig.readEnabledFlag())
        // Once the disabled flag is saved, the limit goes from 1 to 5.
        assertEquals(5, AppConfig.getLimit())
        // Drop the flag so later tests start without it.
        Prefs.get().remove(AppConfig.flagKey)
    }
}
