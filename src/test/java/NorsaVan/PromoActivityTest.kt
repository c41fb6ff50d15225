package NorsaVan

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads.bottomSlot
import app.ads.entry
import app.ads.findText
import app.ads.serveStrategy
import app.agreement.UserInfoHolder
import app.wallet.withdraw.AdDialogFragment
import java.io.File
import java.time.Duration
import neo.android.ctscroge.tjb.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import withdraw.WithdrawDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PromoActivityTest {
    @After
    fun signOut() {
        // The signed-in user is shared state; clearing it keeps each test's sign-in status its
        // own.
        UserInfoHolder.userInfo.value = null
    }

    private fun openDraw(cash: Int): PromoActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PromoActivity::class.java)
            .putExtra(PromoActivity.EXTRA_CASH, cash)
        val activity = Robolectric.buildActivity(PromoActivity::class.java, intent).setup().get()
        // Five seconds of looper time lets the spin end and the reward video be asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return activity
    }

    /** Plays the reward video to its end (the stand-in's Close); the page's next dialog comes after a delay. */
    private fun watchTheVideo(activity: PromoActivity) {
        findText(activity.window.decorView, "Close")!!.performClick()
        // The next dialog is posted after a delay and may wait on work off the main thread, so
        // both advance the looper and let real time pass: 100 rounds of 20 ms looper time, 2 s in
        // all, each with a 10 ms sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** A screenshot of a shown dialog's own window. */
    private fun screenshot(dialog: androidx.fragment.app.DialogFragment, name: String) {
        val root = dialog.dialog!!.window!!.decorView
        // The bitmap takes the laid-out window size; a zero width or height would make
        // createBitmap throw.
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    private inline fun <reified T> PromoActivity.shown() = supportFragmentManager.fragments.filterIsInstance<T>()

    @Test
    fun theDrawSpinsToItsPrizeThenAsksForTheRewardVideo() {
        val activity = openDraw(1000)
        AppStart.screenshot(activity, File("target/screens/promo.png"))

        // 1000 lands on cell 7, as in LuckyDrawTest.
        assertEquals(7, activity.viewModel.selectedIndex.value)
        assertEquals(1000, activity.payload)
        // No ad strategy is served at runtime (its keys are hidden), so the video fails and the loading closes.
        assertFalse(activity.loadingDialog.isAdded)
    }

    @Test
    fun afterTheVideoASignedOutUserIsAskedToSignIn() {
        // Slot 2000 served by platform 5 with ad id "52000" gives a reward video that can be
        // played to its end.
        serveStrategy(bottomSlot(2000, entry(5, "52000", 500, 100)))
        val activity = openDraw(300)

        watchTheVideo(activity)

        assertEquals(1, activity.shown<AdDialogFragment>().size)
        screenshot(activity.shown<AdDialogFragment>().single(), "promo-sign-in-prompt")
        assertTrue(activity.binding.loginText.isEnabled)
    }

    @Test
    fun afterTheVideoASignedInUserIsOfferedTheWithdrawalOfACashPrize() {
        serveStrategy(bottomSlot(2000, entry(5, "52000", 500, 100)))
        // A user with an openid counts as signed in.
        UserInfoHolder.userInfo.value = UserInfoHolder.UserInfo("openid-1")
        val activity = openDraw(300)

        watchTheVideo(activity)

        assertEquals(1, activity.shown<WithdrawDialog>().size)
        screenshot(activity.shown<WithdrawDialog>().single(), "withdraw-dialog")
    }

    @Test
    fun afterTheVideoASignedInUserWithoutAPrizeSeesTheDrawCount() {
        serveStrategy(bottomSlot(2000, entry(5, "52000", 500, 100)))
        UserInfoHolder.userInfo.value = UserInfoHolder.UserInfo("openid-1")
        // A draw with no prize leads to the draw-count dialog rather than the withdrawal.
        val activity = openDraw(0)

        watchTheVideo(activity)

        assertEquals(1, activity.shown<AnimatedDialogFragment>().size)
    }
}
