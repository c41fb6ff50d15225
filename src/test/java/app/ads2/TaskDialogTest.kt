package app.ads2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.proto.RewardAmount.TaskReportRequest
import androidx.fragment.app.FragmentActivity
import app.ads.bottomSlot
import app.ads.entry
import app.ads.serveStrategy
import app.http.HttpClientHolder
import app.wallet.withdraw.AdSettings
import appserver.AppServer
import com.host.mobile.ui.core.showTaskDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Drives the task dialog against a local AppServer, which the client reaches through a system
 * property holding its URL.
 */
@RunWith(RobolectricTestRunner::class)
class TaskDialogTest {
    private lateinit var server: AppServer

    @Before
    fun startServer() {
        server = AppServer.start()
        System.setProperty(HttpClientHolder.SERVER_URL_PROPERTY, server.baseUrl)
        // Coins are checked as an absolute value, so the shared flow starts every test at 0.
        AdSettings.coinFlow.value = 0
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that no later test sends to a stopped server.
        System.clearProperty(HttpClientHolder.SERVER_URL_PROPERTY)
    }

    /**
     * Advances the main looper in 100 ms steps and sleeps so that network threads can deliver.
     * Fails after 10 s of wall time.
     */
    private fun runUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun rewardVideoOfTheTaskDialogReportsTheTaskAndItsCoinsReachTheWallet() {
        // Slot 2000 serves ad "52000", and the report must carry both.
        serveStrategy(bottomSlot(2000, entry(5, "52000", 500, 100)))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        activity.showTaskDialog()
        runUntil { findText(activity.window.decorView, "Close") != null }
        findText(activity.window.decorView, "Close")!!.performClick()

        // The task's coins come back as a TaskRequest event: the coin dialog replaces the task dialog.
        runUntil { activity.supportFragmentManager.fragments.map { it.javaClass } == listOf(CoinRewardDialog::class.java) }
        val report = server.received().filterIsInstance<TaskReportRequest>().first()
        assertEquals(2000, report.slotid)
        assertEquals("52000", report.pfadid)
        // The coins are 100 plus the reported price over 100, so a pr of 5000 gives 150.
        assertEquals((100 + report.pr / 100).toInt(), AdSettings.coinFlow.value)
    }
}
