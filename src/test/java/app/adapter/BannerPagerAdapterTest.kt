package app.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.home.model.HomeBannerState
import com.b.w.mob.ui.home.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A home banner page shows its icon, or, for a warning, its animation with the two flashing arrows. */
@RunWith(RobolectricTestRunner::class)
class BannerPagerAdapterTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun page(item: HomeBannerState) =
        BannerPagerAdapter(activity, listOf(item), false).instantiateItem(FrameLayout(activity), 0) as View

    @Test
    fun aPageShowsItsIconOrItsWarning() {
        val normal = page(HomeBannerState(1))
        assertEquals(View.VISIBLE, normal.findViewById<View>(R.id.CoooC5oo653).visibility)

        val warning = page(HomeBannerState(5, warning = true))  // 5 has no animation file to set
        assertEquals(View.GONE, warning.findViewById<View>(R.id.CoooC5oo653).visibility)
        for (id in listOf(R.id.BeldaTix, R.id.CCw251wwww6, R.id.Ca1a117aaCa)) assertEquals(View.VISIBLE, warning.findViewById<View>(id).visibility)
    }
}
