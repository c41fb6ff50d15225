package app.ads.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wifi.WifiSelectActivity

/**
 * A checklist card's fix page (AdSecondaryActivity). Its extras (card id, category) share one hidden
 * name: the checklist puts the hidden category there, which sends the user straight back to the checklist.
 * With another category the fix runs: loading, the 1020 ad (no slot is served), a 5 s progress, the 1030 ad
 * (failing, it also opens the home screen), the success panel, then the result page for request 1001, whose
 * 1001 the fix page hands back to the checklist.
 */
@RunWith(RobolectricTestRunner::class)
class FixPageTest {
    /**
     * The category goes in under "", the one name both extras share, so it is the only value the
     * page reads.
     */
    private fun fixPage(category: String) = Robolectric.buildActivity(
        AdSecondaryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AdSecondaryActivity::class.java).putExtra("", category)
    ).setup().get()

    @Test
    fun theChecklistsOwnCategorySendsTheUserBackToTheChecklist() {
        // "" is the checklist's own category here, so the page forwards to WifiSelectActivity and
        // runs no fix.
        val page = fixPage("")
        assertEquals(WifiSelectActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFixRunsToItsResultPageAndHandsBackItsResult() {
        val page = fixPage("scan")
        // Ten seconds covers the loading, the 5 s progress and both ad attempts, so the percentage
        // reads 100% and the success panel shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("100%", page.binding.percentText.text.toString())
        assertEquals(View.VISIBLE, page.binding.bottomPanel.visibility)

        // Drains every intent started for a result, because the failing 1030 ad also opens
        // MainActivity.
        val started = generateSequence { shadowOf(page).nextStartedActivityForResult }.toList()
        val result = started.single { it.intent.component!!.className == InterstitialAdActivity::class.java.name }
        assertEquals(1001, result.requestCode)
        assertTrue(started.any { it.intent.component!!.className == MainActivity::class.java.name })

        // Handing back 1001 finishes the page with 1001 as its own result code.
        shadowOf(page).receiveResult(result.intent, 1001, null)
        assertTrue(page.isFinishing)
        assertEquals(1001, shadowOf(page).resultCode)
    }
}
