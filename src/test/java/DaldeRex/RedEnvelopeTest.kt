package DaldeRex

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.proto.RewardAmount.TaskReportRequest
import app.ads.bottomSlot
import app.ads.entry
import app.ads.serveStrategy
import app.ads2.LoadingDialogFragment
import app.ads2.RewardCoinDialog
import app.checkin.host
import app.http.HttpClientHolder
import appserver.AppServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The novice red envelope (DaldeRex.RewardDialogFragment; nothing in the tree shows it): its claim. */
@RunWith(RobolectricTestRunner::class)
class RedEnvelopeTest {
    private lateinit var server: AppServer

    @Before
    fun startServer() {
        // Each test gets a fresh server, and the property points the app's HTTP client at it.
        server = AppServer.start()
        System.setProperty(HttpClientHolder.SERVER_URL_PROPERTY, server.baseUrl)
        // Cleared so an event left by an earlier test cannot satisfy an assertion.
        AdEventHolder.event = null
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so later tests do not reach a stopped server.
        System.clearProperty(HttpClientHolder.SERVER_URL_PROPERTY)
    }

    /**
     * Moves the main looper on in 100 ms steps while background work runs, and gives up after 10 s
     * of wall time.
     */
    private fun runUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Checked once more so a timeout fails with "timed out" instead of passing.
        assertTrue("timed out", condition())
    }

    private fun findText(view: View, text: String): View? = when {
        // Only shown text views match, so hidden copies of the same text are skipped.
        view is TextView && view.text.toString() == text && view.isShown -> view
        // Searches depth first and returns the first match.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Every fragment class attached once claim() starts, so a test can tell a dialog was shown
     * even after it closes.
     */
    private val shown = mutableListOf<Class<*>>()

    /** Shows the envelope, waits for its claim button and claims. */
    private fun claim(): Pair<androidx.fragment.app.FragmentActivity, RewardDialogFragment> {
        val activity = host()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { shown += f.javaClass }
        }, false)
        val envelope = RewardDialogFragment()
        envelope.show(activity.supportFragmentManager, null)
        // The click waits until the button is attached and visible.
        runUntil { envelope.isAdded && envelope.binding.claimButton.isShown }
        envelope.binding.claimButton.performClick()
        return Pair(activity, envelope)
    }

    @Test
    fun claimLoadsItsRewardVideoAndTheRewardStartsTheTask() {
        // A single ad on slot 2001 for the claim to load.
        serveStrategy(bottomSlot(2001, entry(5, "52001", 500, 100)))
        val (activity) = claim()

        // Waits for the ad's Close text and dismisses it.
        runUntil { findText(activity.window.decorView, "Close") != null }
        findText(activity.window.decorView, "Close")!!.performClick()

        // The report is sent in the background, so the test waits for it before reading it.
        runUntil { server.received().filterIsInstance<TaskReportRequest>().isNotEmpty() }
        val report = server.received().filterIsInstance<TaskReportRequest>().first()
        assertEquals(2001, report.slotid)
        assertEquals("52001", report.pfadid)
        assertEquals(2001, AdEventHolder.event!!.slotId)
        // then the envelope opens the task dialog
        runUntil { RewardCoinDialog::class.java in shown }
    }

    @Test
    fun theStatusItComparesIsHiddenSoItNeverChoosesBetweenTwoAdsByEcpm() {
        // 1026 and 2005 are the two ads the eCPM branch would load and compare; it runs only when getTaskStatus()
        // equals a hidden status name (""), and the status is the install's bucket "0".."9"
        serveStrategy(
            bottomSlot(2001, entry(5, "52001", 500, 100)),
            bottomSlot(1026, entry(5, "51026", 500, 5000)),
            bottomSlot(2005, entry(5, "52005", 500, 4000))
        )
        val (activity) = claim()
        runUntil { findText(activity.window.decorView, "Close") != null }
        findText(activity.window.decorView, "Close")!!.performClick()

        // The event must name the ad on slot 2001, not either of the two others served.
        runUntil { AdEventHolder.event != null }
        assertEquals("52001", AdEventHolder.event!!.adId)
        assertEquals(1022, RewardStore.pendingSlot)
    }

    @Test
    fun withNoAdTheLoadingGoesAndTheClaimTakesClicksAgain() {
        val (activity, envelope) = claim()
        // Right after the click, the button stops taking clicks while the ad loads.
        assertFalse(envelope.binding.claimButton.isClickable)
        // No strategy is served here, so the load fails and the button takes clicks again.
        runUntil { envelope.binding.claimButton.isClickable }
        // The loading dialog is gone as well.
        assertTrue(activity.supportFragmentManager.fragments.none { it is LoadingDialogFragment && it.isAdded })
    }
}
