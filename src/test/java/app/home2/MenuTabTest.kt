package app.home2

import android.os.Looper
import app.about.AboutActivity
import com.b.w.mobile.ui.core.ApiResponse
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home screen's "Me" tab: its menu opens About; About's legal links open in-app pages and its icon shows the device facts after its taps. */
@RunWith(RobolectricTestRunner::class)
class MenuTabTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun meTabMenuOpensAbout() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Me tab is page 1; the idle lets its fragment be created.
        home.binding.viewPager.setCurrentItem(1, false)
        idle()
        val menu = home.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        // The menu has five rows, and the first opens About.
        assertEquals(5, menu.binding.recyclerView.adapter!!.itemCount)

        menu.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun meTabMenuKeepsItsFiveItemsWhenItsViewIsMadeAgain() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.viewPager.setCurrentItem(1, false)
        idle()
        val menu = home.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single()

        // Detaching and attaching destroys and rebuilds the fragment's view. The rebuilt list must
        // still hold five rows, not ten or none.
        home.supportFragmentManager.beginTransaction().detach(menu).commitNow()
        home.supportFragmentManager.beginTransaction().attach(menu).commitNow()
        idle()

        assertEquals(5, menu.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aboutLegalLinksOpenInAppPages() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.binding.tvPrivacyPolicy.performClick()
        // The privacy link opens the app's own ApiResponse page.
        assertEquals(ApiResponse::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutIconShowsDeviceFactsOnlyAfterMoreThanSevenTaps() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Eight taps show nothing; the ninth opens the device-facts dialog.
        repeat(8) { about.binding.ivLogo.performClick() }
        assertNull(ShadowDialog.getLatestDialog())

        about.binding.ivLogo.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        // The tap count is reset once the dialog shows, so the next dialog takes nine new taps.
        assertEquals(0, about.clickCount)
    }
}
