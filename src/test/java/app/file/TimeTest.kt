package app.file

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.TimeZone

class TimeTest {
    /**
     * The default zone is global; it is saved here and restored after each test.
     */
    private val zone = TimeZone.getDefault()

    /**
     * A fixed +8 zone with no daylight saving keeps the local hour and midnight used below
     * constant.
     */
    @Before
    fun fixZone() = TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"))

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    // 2024-03-10 23:45:30.250 at GMT+8
    private val time = 1710085530250L

    @Test
    fun startOfHourTruncatesToTheLocalHour() {
        // 23:45:30.250 less 45 min, 30 s and 250 ms gives 23:00 local.
        assertEquals(1710085530250L - (45 * 60 + 30) * 1000L - 250L, startOfHour(time))
        assertEquals(startOfHour(time), time.startOfHour)
        assertEquals(startOfHour(time), time.startOfHour())
        // Truncating a truncated time changes nothing.
        assertEquals(startOfHour(time), startOfHour(startOfHour(time)))
    }

    @Test
    fun startOfDayIsLocalMidnightAndDaysCountBetweenMidnights() {
        val midnight = time.startOfDay
        assertEquals(time - ((23 * 60 + 45) * 60 + 30) * 1000L - 250L, midnight)
        val nextMorning = time + 15 * 60 * 1000L  // 00:00:30 the next day
        // 15 minutes later is past midnight, so the day starts are one day apart. The hour starts
        // are 1 h apart, which divides to 0 days.
        assertEquals(1L, (nextMorning.startOfDay - time.startOfDay) / 86_400_000L)
        assertEquals(0L, (nextMorning.startOfHour - time.startOfHour) / 86_400_000L)
    }
}
