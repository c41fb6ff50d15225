/*
 * Renders the withdraw page at a fixed 360×640 dp xhdpi screen with native graphics and saves a
 * screenshot. It then checks what tapping refresh does to the page: the loading animation appears,
 * the ad container is hidden, and the button is disabled.
 */
package app.wallet.withdraw

import android.view.View
import android.widget.TextView
import java.io.File
import neo.android.ctscroge.tjb.AppStart
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OlderWithdrawPageTest {

    @Test
    fun refreshAsksForTheBannerSlotAndShowsTheLoadingAnimationMeanwhile() {
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // The screenshot is taken before the tap, so it shows the page as first laid out.
        AppStart.screenshot(activity, File("target/screens/r5-older-withdraw.png"))

        val refresh = activity.findViewById<TextView>(R.id.btn_refresh)
        assertEquals(View.VISIBLE, refresh.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lottie).visibility)
        refresh.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lottie).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_container).visibility)
        // The button stays disabled while the loading animation shows.
        assertFalse(refresh.isEnabled)
    }
}
