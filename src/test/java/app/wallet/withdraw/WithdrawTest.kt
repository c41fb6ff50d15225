package app.wallet.withdraw

import android.app.Application
import android.os.Looper
import androidx.core.app.proto.PrePay.PrePayReq
import androidx.test.core.app.ApplicationProvider
import app.agreement.UserInfoHolder
import app.http.HttpClientHolder
import appserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private lateinit var server: AppServer
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * A fresh server for every test, since one of them stops it partway through.
     */
    @Before
    fun startServer() {
        server = AppServer.start()
        System.setProperty(HttpClientHolder.SERVER_URL_PROPERTY, server.baseUrl)
        UserInfoHolder.userInfo.value = UserInfoHolder.UserInfo("openid-1")
        AdSettings.coinFlow.value = 0
        AdViewCounter.setAdViewCount(0)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(HttpClientHolder.SERVER_URL_PROPERTY)
        UserInfoHolder.userInfo.value = null
    }

    /**
     * Records only each result's error code; the item data is ignored.
     */
    private fun <T> collect(results: MutableList<WithdrawErrorCode>) = object : WithdrawCallback<T> {
        override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: T) {
            results += withdrawErrorCode
        }
    }

    /**
     * Like the polling in the other tests, but it asserts, so a timeout fails right here.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    /**
     * Only amount, view count, login days and flag vary. The flag names the payout, and the same
     * flag sent twice counts as a repeat.
     */
    private fun slot(amount: Int, needViewCount: Int, needLoginDays: Int, flag: String = "cash-1") =
        AdSlotConfig(1, item = WithdrawTaskInfo(flag, 0, needViewCount, 0, needLoginDays, true), amount = amount)

    @Test
    fun anItemWhoseRulesAreMetIsPaidOutByTheServer() {
        AdSettings.coinFlow.value = 5000
        AdViewCounter.setAdViewCount(3)
        val item = WithdrawItem(7, 3000, 30, "novice-30", 1, 3, true, false, false, false)
        val results = ArrayList<WithdrawErrorCode>()

        AdSettings.requestWithdraw(item, collect(results))

        waitFor { results.isNotEmpty() }
        assertEquals(listOf(WithdrawErrorCode.SUCCESS), results)
        // Exactly one PrePayReq reached the server, carrying the user's openid, the item's 3000
        // and its flag.
        val request = server.received().filterIsInstance<PrePayReq>().single()
        assertEquals("openid-1", request.openid)
        assertEquals(3000, request.amount)
        assertEquals("novice-30", request.flag)
    }

    @Test
    fun anItemIsWithdrawableOnlyWhenCoinsAdViewsAndLoginDaysAreMet() {
        val viewModel = WithdrawViewModel(app)
        val results = ArrayList<WithdrawErrorCode>()
        // The rules are checked in order: coins first (999 < 1000 fails even though views and days
        // are met), then views (4 < 5), then login days (2 < 3). Each call breaks one rule, and
        // START_WITHDRAW comes only when all are met.
        AdSettings.coinFlow.value = 999
        AdViewCounter.setAdViewCount(4)
        viewModel.loginDays.value = 2

        viewModel.requestWithdraw(slot(1000, 4, 2), collect(results))
        AdSettings.coinFlow.value = 1000
        viewModel.requestWithdraw(slot(1000, 5, 2), collect(results))
        viewModel.requestWithdraw(slot(1000, 4, 3), collect(results))
        viewModel.requestWithdraw(slot(1000, 4, 2), collect(results))

        assertEquals(
            listOf(
                WithdrawErrorCode.COIN_DISCONTENT, WithdrawErrorCode.VIEW_COUNT_DISCONTENT,
                WithdrawErrorCode.LOGIN_DAY_DISCONTENT, WithdrawErrorCode.START_WITHDRAW
            ), results
        )
    }

    @Test
    fun theWalletPageSetsTheBalanceViewsAndLoginDaysTheRulesReadFrom() {
        val viewModel = WithdrawViewModel(app)
        // The balance (1200) comes from the page; the view count and login days come from its
        // slot.
        viewModel.applyConfig(CoinRecordPage(1200, listOf(slot(1000, 5, 3).copy(item = WithdrawTaskInfo("f", 5, 5, 3, 3, true))), ""))

        assertEquals(1200, AdSettings.coinFlow.value)
        assertEquals(5, AdViewCounter.getAdViewCount())
        assertEquals(3, viewModel.loginDays.value)
    }

    @Test
    fun aWalletPageWithNoSlotsSetsTheBalanceAndLeavesLoginDaysAndViewsAtZero() {
        val viewModel = WithdrawViewModel(app)
        // With no slots the view count and login days are set to 0 rather than kept from before.
        viewModel.applyConfig(CoinRecordPage(800, emptyList(), ""))

        assertEquals(800, AdSettings.coinFlow.value)
        assertEquals(emptyList<AdSlotConfig?>(), viewModel.walletItems.value)
        assertEquals(0, viewModel.loginDays.value)
        assertEquals(0, AdViewCounter.getAdViewCount())
    }

    @Suppress("DEPRECATION")
    @Test
    fun successCodesAndFailuresOfThePayoutTakeTheirPaths() {
        val viewModel = WithdrawViewModel(app)
        val results = ArrayList<WithdrawErrorCode>()

        viewModel.startWithdraw(slot(500, 0, 0), collect(results))
        waitFor { results.size == 1 }
        viewModel.startWithdraw(slot(500, 0, 0), collect(results))
        waitFor { results.size == 2 }
        // Signing out makes the server answer 4003, which is taken as FAILED.
        UserInfoHolder.userInfo.value = null
        viewModel.startWithdraw(slot(500, 0, 0, "cash-2"), collect(results))
        waitFor { results.size == 3 }
        // With the server stopped there is no answer, and the call still ends in FAILED rather
        // than never calling back.
        server.stop()
        viewModel.startWithdraw(slot(500, 0, 0, "cash-3"), collect(results))
        waitFor { results.size == 4 }

        // 200, then 600076 for the repeat (both success), 4003 without a signed-in user, and no answer at all
        assertEquals(
            listOf(WithdrawErrorCode.SUCCESS, WithdrawErrorCode.SUCCESS, WithdrawErrorCode.FAILED, WithdrawErrorCode.FAILED),
            results
        )
    }

    @Test
    fun aWithdrawnSlotSpendsTheViewsItAskedAndHandsOnTheNextSlot() {
        val adapter = WalletWithdrawAdapter(app, null)
        // The first slot has 3 views counted toward it. Consuming it takes 4 down to 1, sets its
        // viewCount to 0 and returns the next slot; the last slot gives null.
        val first = slot(1000, 3, 0, "slot-1").copy(viewCount = 3)
        val second = slot(2000, 5, 0, "slot-2")
        adapter.updateItems(listOf(first, second), true)
        AdViewCounter.setAdViewCount(4)

        assertEquals(second, adapter.consumeSlot("slot-1"))
        assertEquals(1, AdViewCounter.getAdViewCount())
        assertEquals(0, first.viewCount)
        assertEquals(null, adapter.consumeSlot("slot-2"))
    }
}
