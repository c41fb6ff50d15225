package app.netspeed

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowTrafficStats
import prefs.Prefs

/** Traffic monitor: NetSpeedViewModel adds the traffic counters' growth to its hourly and daily totals. */
@RunWith(RobolectricTestRunner::class)
class TrafficMonitorTest {

    /**
     * The test's own store: clearing it after each test cancels the view model's polling.
     */
    private val store = ViewModelStore()

    @After
    fun stopPolling() = store.clear()

    private fun newViewModel(): NetSpeedViewModel {
        val app = RuntimeEnvironment.getApplication() as Application
        // The Android factory is used because the view model is built with the Application.
        return ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))
            .get(NetSpeedViewModel::class.java)
    }

    @Test
    fun theGrowthOfBothCountersIsAddedToTheStoredTotals() = runBlocking {
        // The keys of the hourly and the daily total are hidden format strings; both give "" here, so the
        // two totals share one stored value.
        Prefs.get().putLong("", 5000)
        ShadowTrafficStats.setTotalRxBytes(100_000)
        ShadowTrafficStats.setTotalTxBytes(40_000)
        val viewModel = newViewModel()
        // first poll: nothing to compare with yet, the totals stay as stored
        assertEquals(0L, withTimeout(3000) { viewModel.rxDeltaFlow.first() })
        ShadowTrafficStats.setTotalRxBytes(100_600)
        ShadowTrafficStats.setTotalTxBytes(40_400)

        // The counters grew by 600 received and 400 sent bytes.
        assertEquals(600L, withTimeout(3000) { viewModel.rxDeltaFlow.first() })
        val hourTotal = withTimeout(3000) { viewModel.rxSumFlow.first() }
        val dayTotal = withTimeout(3000) { viewModel.txSumFlow.first() }
        // Both directions go into one total, 5000 + 600 + 400. The shared key makes the two totals
        // equal.
        assertEquals(5000L + 600 + 400, hourTotal)
        assertEquals(5000L + 600 + 400, dayTotal)
        withTimeout(3000) { viewModel.rxDeltaFlow.first() } // the next poll: the totals were stored before it
        // The stored value is 5000 + 1000 = 6000.
        assertEquals(6000L, Prefs.get().getLong("", 0))
    }

    @Test
    fun aCounterThatFallsBackAddsNothing() = runBlocking {
        ShadowTrafficStats.setTotalRxBytes(100_000)
        ShadowTrafficStats.setTotalTxBytes(40_000)
        val viewModel = newViewModel()
        withTimeout(3000) { viewModel.rxDeltaFlow.first() }
        ShadowTrafficStats.setTotalRxBytes(10) // e.g. the counters were reset
        ShadowTrafficStats.setTotalTxBytes(40_000)

        // A counter that drops gives a growth of 0, never a negative one.
        assertEquals(0L, withTimeout(3000) { viewModel.rxDeltaFlow.first() })
        // Nothing was stored before and nothing is added, so the total is 0.
        assertEquals(0L, withTimeout(3000) { viewModel.rxSumFlow.first() })
    }
}
