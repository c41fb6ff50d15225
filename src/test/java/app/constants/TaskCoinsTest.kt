package app.constants

import android.os.Looper
import androidx.core.app.proto.FirstTask.GetFirstTaskStatusReq
import androidx.core.app.proto.RewardAmount.TaskReportRequest
import androidx.core.app.proto.RewardAmountPre.TaskReportPreRequest
import app.http.HttpClientHolder
import app.reward.AdEvent
import app.wallet.withdraw.AdSettings
import appserver.AppServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Task reports run against a local AppServer. The balance is read from AdSettings.coinFlow.
 */
@RunWith(RobolectricTestRunner::class)
class TaskCoinsTest {
    private lateinit var server: AppServer

    @Before
    fun startServer() {
        server = AppServer.start()
        System.setProperty(HttpClientHolder.SERVER_URL_PROPERTY, server.baseUrl)
        AdSettings.coinFlow.value = 0
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(HttpClientHolder.SERVER_URL_PROPERTY)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idle() runs only tasks that are already due. The sleep lets the network threads
            // reply.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    private inline fun <reified T> received() = server.received().filterIsInstance<T>()

    @Test
    fun rewardVideoTaskReportsTheAdAndItsCoinsReachTheBalance() {
        TaskController.startTask("", AdEvent("uuid-1", 2000, 1, "ad-7", 5000, 30, "req-1"))

        waitFor { AdSettings.coinFlow.value > 0 }
        // The reward is 100 plus the price over 100, so a price of 5000 gives 150.
        assertEquals(100 + 5000 / 100, AdSettings.coinFlow.value)
        val report = received<TaskReportRequest>().first { it.uuid == "uuid-1" }
        assertEquals(2000, report.slotid)
        assertEquals("ad-7", report.pfadid)
        assertEquals(5000L, report.pr)
    }

    @Test
    fun serverErrorCodeTakesTheCallbackErrorPathAndPaysNothing() {
        val codes = ArrayList<Int>()
        val callback = object : RewardCallback {
            override fun onReward(rewardCoinNumber: Long) { codes += 200 }
            override fun onError(code: Int, message: String) { codes += code }
        }
        val scope = CoroutineScope(Dispatchers.Main)
        // One call more than the daily limit, so the last one is refused.
        repeat(AppServer.DAILY_TASK_LIMIT + 1) { i ->
            TaskReporter.reportZeroPriceTask("", callback, scope)
            // Each callback is awaited before the next call, so the codes keep call order.
            waitFor { codes.size == i + 1 }
        }

        // Accepted reports log 200 through onReward. The one over the limit arrives as 4001
        // through onError.
        assertEquals(List(AppServer.DAILY_TASK_LIMIT) { 200 } + 4001, codes)
        // Each zero-price task pays 100. The refused one pays nothing.
        assertEquals(AppServer.DAILY_TASK_LIMIT * 100, AdSettings.coinFlow.value)
    }

    @Test
    fun firstTaskStatusClosesOnceTheDeviceHasBeenPaid() {
        // Creating a reporter asks the server for the first-task status.
        val reporter = app.reward.TaskReporter()
        waitFor { received<GetFirstTaskStatusReq>().isNotEmpty() }
        assertTrue(reporter.isEnabled)

        // After a paid report, a new reporter's query disables the first one too, along with
        // TaskController.
        TaskReporter.reportZeroPriceTask("", null, CoroutineScope(Dispatchers.Main))
        waitFor { received<TaskReportRequest>().isNotEmpty() }
        app.reward.TaskReporter()
        waitFor { !reporter.isEnabled }
        assertFalse(TaskController.isEnabled)
    }

    @Test
    fun preReportSendsTheAdAboutToBeShown() {
        TaskReporter.preReportTask("", 2000, 3, "ad-9", 800)
        TaskController.coinAmount.sendPreReport("", 1041, 2, "ad-10", null)

        waitFor { received<TaskReportPreRequest>().size == 2 }
        // The report is picked by slot because the two reports may arrive in either order.
        val pre = received<TaskReportPreRequest>().first { it.slotid == 2000 }
        assertEquals(3, pre.pfid)
        assertEquals("ad-9", pre.pfadid)
        assertEquals(800L, pre.pr)
    }

    @Test
    fun preReportWithoutAnAdIdOrTaskIdIsStillSent() {
        TaskController.coinAmount.sendPreReport(null, 1042, 2, null, 300)

        waitFor { received<TaskReportPreRequest>().any { it.slotid == 1042 } }
        val pre = received<TaskReportPreRequest>().first { it.slotid == 1042 }
        // A null ad id and a null task id are sent as empty strings, not dropped.
        assertEquals("", pre.pfadid)
        assertEquals("", pre.taskNo)
        assertEquals(300L, pre.pr)
    }
}
