package app.checkin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import prefs.Prefs

/** The daily check-in: its screen, the sign's reward dialog and the week window (VideoCounter). */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Lists every key field of VideoCounter, so that after set no two keys share an entry.
     */
    private val keys = arrayOf("startKey", "expiryKey", "historyKey", "resetDateKey", "counterKey", "balanceKey")
    private val day = VideoCounter.MILLIS_PER_DAY

    @After
    fun hiddenKeysBack() = HiddenKeys.clear(VideoCounter::class.java, *keys)

    @Test
    fun signScreenStopsAtItsHiddenStatusBarColour() {
        // setupViews starts with Color.parseColor of a hidden colour, which throws on ""
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(SignInActivity::class.java).setup()
        }
    }

    @Test
    fun withItsHiddenKeysTheRewardAndTheBalanceShareOneEntry() {
        // StatusDialog stores the next schedule index as an Int under "" and then reads the balance as a Long under ""
        assertThrows(ClassCastException::class.java) { host().showDialog(StatusDialog()) }
    }

    @Test
    fun aSignAddsTheDaysValueToTheBalanceUntilTheDaysSignsAreUsed() {
        HiddenKeys.set(VideoCounter::class.java, *keys)
        // Starts a fresh set of signs. The loop below runs until they are used up.
        VideoCounter.resetCounter()
        val activity = host()
        val balances = mutableListOf<Long>()
        while (VideoCounter.hasStoredCount()) {
            activity.showDialog(StatusDialog()).dismiss()
            VideoCounter.consumeCounter()
            balances += Prefs.get().getLong(VideoCounter.balanceKey, 0L)
        }
        // The check-in has nine signs in all.
        assertEquals(9, balances.size)
        // the first sign pays schedule day 1, (9900 - 7990) / 5; each later one a tier's share of what is left
        assertEquals(382L, balances[0])
        // The second sign adds 305.
        assertEquals(382L + 305L, balances[1])
        // The balance rises with every sign and stays below 10000.
        assertTrue(balances.zipWithNext().all { (a, b) -> b > a } && balances.last() < 10000L)
        assertFalse(VideoCounter.hasStoredCount())
    }

    @Test
    fun theWeekWindowShowsPastDaysAndExpiresAfterSevenDays() {
        HiddenKeys.set(VideoCounter::class.java, *keys)
        // In a week that has just started, today is day 0 and 6 days remain.
        VideoCounter.startWeek()
        assertEquals(6, VideoCounter.daysUntilReset())
        assertFalse(VideoCounter.isExpired())

        val now = System.currentTimeMillis()
        // The start is 3 days back and the expiry a minute short of 4 days ahead, so today is
        // index 3 and 3 whole days remain.
        Prefs.get().putLong(VideoCounter.startKey, now - 3 * day)
        Prefs.get().putLong(VideoCounter.expiryKey, now + 4 * day - 60_000)
        VideoCounter.recordDay(1)
        val viewModel = SignInViewModel(org.robolectric.RuntimeEnvironment.getApplication())
        viewModel.load()
        // Days before today read CHECKED or UNCHECKED. Today and later days read EMPTY.
        assertEquals(listOf(Day.UNCHECKED, Day.CHECKED, Day.UNCHECKED, Day.EMPTY, Day.EMPTY, Day.EMPTY, Day.EMPTY),
            viewModel.items.value.map { it.state })
        assertEquals(3, VideoCounter.daysUntilReset())

        // Once the expiry has passed, the week is expired and the days left read 0.
        Prefs.get().putLong(VideoCounter.expiryKey, now - 1)
        assertTrue(VideoCounter.isExpired())
        assertEquals(0, VideoCounter.daysUntilReset())
    }
}
