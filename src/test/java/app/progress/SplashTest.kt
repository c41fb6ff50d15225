package app.progress

import EdddE349dd6.ForegroundTracker
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads.bottomSlot
import app.ads.entry
import app.ads.findText
import app.ads.flow.AdManager
import app.ads.serveStrategy
import java.time.Duration
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launch splash: its progress runs to 100 % once the splash-ad decision is over, then the home screen opens. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Advances the main looper's virtual clock by ms and runs every task due in that span; the
     * splash's timers move only through this.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun startSplash(): SplashActivity {
        ForegroundTracker.tracker.currentActivity = null // a fresh process: no screen is up before the splash
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    @Test
    fun splashWithoutAnAdGoesOnToHome() {
        val splash = startSplash()
        // Right after setup the bar is below full and nothing has been started, so home waits for
        // the progress run.
        assertTrue(splash.binding.progressBar.progress < 100)
        assertNull(shadowOf(splash).nextStartedActivity)

        // With no ad served, 6 s of looper time covers the whole progress run, the start of home
        // and the finish of the splash.
        idleFor(6000)
        assertEquals(100, splash.binding.progressBar.progress)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashAdIsShownAndHomeOpensWhenItCloses() {
        // The current request is kept so the finally block can restore it; otherwise the strategy
        // served here would reach later tests.
        val served = AdManager.instance.strategyLoader.adRequest
        serveStrategy(bottomSlot(1020, entry(1002, "at-splash", 600, 100)))
        try {
            val splash = startSplash()
            // After 1 s the ad is in its container and the bar is still held below 100.
            idleFor(1000)
            assertNotNull(findText(splash.binding.adContainer, "Ad"))
            assertTrue(splash.binding.progressBar.progress < 100)
            assertNull(shadowOf(splash).nextStartedActivity)

            // The 10 s more let the ad close: its container empties and only then is home started.
            idleFor(10_000)
            assertEquals(0, splash.binding.adContainer.childCount)
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            AdManager.instance.strategyLoader.adRequest = served
        }
    }

    @Test
    fun progressWaitsBelowFullUntilTheAdDecisionEnds() {
        val heard = ArrayList<Int>()
        val progress = LaunchProgress(RuntimeEnvironment.getApplication(), object : ProgressListener {
            override fun onProgress(progress: Int, repeatTimes: Int) { heard += progress }
        })
        // While running, the bar climbs and stops at 98 until togglePause ends the wait, and only
        // then reaches 100.
        progress.setRunning(true)
        idleFor(20_000)
        assertEquals(98, heard.last())

        progress.togglePause()
        idleFor(1000)
        assertEquals(100, heard.last())
        // distinct() checks that every step from 0 to 100 was reported, in order and with none
        // skipped; repeated values are allowed.
        assertEquals((0..100).toList(), heard.distinct())
    }

    @Test
    fun withoutProgressTheTimeoutReportsFullOnce() {
        val heard = ArrayList<Int>()
        val progress = LaunchProgress(RuntimeEnvironment.getApplication(), object : ProgressListener {
            override fun onProgress(progress: Int, repeatTimes: Int) { heard += progress }
        })
        // With progress off nothing is reported for 9 s; the 10 s timeout then reports 100 once,
        // and a later togglePause adds nothing.
        progress.setRunning(false)
        idleFor(9000)
        assertEquals(emptyList<Int>(), heard)

        idleFor(1000)
        assertEquals(listOf(100), heard)
        progress.togglePause()
        idleFor(1000)
        assertEquals(listOf(100), heard)
    }

    @Test
    fun theScreenInFrontStaysCurrentWhenAnEarlierOneIsDestroyed() {
        ForegroundTracker.tracker.currentActivity = null
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The first screen pauses before the second starts, as in a real screen change, so the
        // tracker must now point at the second.
        first.pause()
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        first.stop()
        assertSame(second.get(), ForegroundTracker.currentActivity)

        // Destroying an earlier screen must not clear or replace the one in front.
        first.destroy()
        assertSame(second.get(), ForegroundTracker.currentActivity)
    }
}
