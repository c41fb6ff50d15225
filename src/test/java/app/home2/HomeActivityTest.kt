package app.home2

import android.os.Looper
import core.FunctionItem
import eventbus.EventBus
import eventbus.ServiceLocator
import neo.android.ctscroge.tjb.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The alternative home (opened by nothing; started by its explicit intent) and its FunctionItem event, which
 * nothing in the tree posts: the test posts it. The tab ids and the function names it compares are hidden
 * strings, all "", so a "" name always finds the first tab and SignInActivity is never reached.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeActivityTest {
    private fun post(name: String) {
        // Posted under the event class's name with no delay; the idle delivers it on the main
        // thread.
        ServiceLocator.get(EventBus::class.java).post(FunctionItem::class.java.name, FunctionItem(name), 0L)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun functionItemSelectsTheTabOfItsNameAndOpensNothingElse() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        AppStart.screenshot(activity, File("target/screens/r1-home2.png"))
        // At least two tabs are needed, or moving to tab 1 would show nothing.
        assertTrue(activity.adapter.itemCount >= 2)

        // The test starts from tab 1, so a move back to tab 0 is visible.
        activity.binding.viewPager.setCurrentItem(1, false)
        post("")
        assertEquals(0, activity.binding.viewPager.currentItem)
        // This name gets no other tab and opens no screen.
        post("sign-in")
        assertEquals(0, activity.binding.viewPager.currentItem)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
