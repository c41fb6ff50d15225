/*
 * Checks the home activity's back press with a default ad config when the exit ad cannot load, and
 * that a destroyed home leaves the process lifecycle's observer count as it found it.
 */
package neo.android.ctscroge.tjb.main

import ad.stats.AdConfig
import ad.stats.AppContext
import android.os.Looper
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.idle
import app.ads.serveStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen's back press with ads on, and what it leaves behind when it closes. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun backOnTheFirstTabLeavesWhenTheExitAdFails() {
        // appConfig is global; the finally block puts the original back so later tests see it
        // unchanged.
        val appConfig = AppContext.appConfig
        AppContext.appConfig = AdConfig.Builder().build()
        try {
            serveStrategy()  // no exit slot (1020): its load fails
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // 31 s is past the 30 s that must pass between exit ads, so the back press does try
            // the exit slot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))  // past the 30 s between exit ads
            home.onBackPressed()
            idle()
            assertTrue(home.isFinishing)
        } finally {
            AppContext.appConfig = appConfig
        }
    }

    @Test
    fun aClosedHomeLeavesNoObserverOnTheAppsLifecycle() {
        // The cast to LifecycleRegistry gives access to observerCount; comparing before and after
        // ignores observers added elsewhere.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val before = lifecycle.observerCount
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        assertEquals(before, lifecycle.observerCount)
    }
}
