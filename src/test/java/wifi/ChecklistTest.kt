package wifi

import android.os.Looper
import app.ads.splash.AdSecondaryActivity
import app.ads.splash.homeCards
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The one-click optimisation checklist: the cards still warning are counted in the title and a
 * tapped card opens its fix page for a result. Marking the card done when the page returns 1001
 * stops at the card flags: their two hidden Prefs prefixes are both empty, so a card's flag and its
 * time share one key (setFlag writes the time over the flag).
 */
@RunWith(RobolectricTestRunner::class)
class ChecklistTest {
    @Test
    fun aWarningCardOpensItsFixPageForAResult() {
        val activity = Robolectric.buildActivity(WifiSelectActivity::class.java).setup().get()
        // Idling the main looper runs the posted work that fills the title before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // At the start every card warns, so the count equals the number of cards.
        assertEquals(homeCards.size.toString() + "项", activity.binding.titleText.text.toString())

        val list = activity.binding.recyclerView
        // A RecyclerView makes no child views until it is measured and laid out, and getChildAt(0)
        // would be null without this.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<android.view.View>(R.id.warning_container).performClick()
        val fix = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AdSecondaryActivity::class.java.name, fix.intent.component!!.className)
        // 1001 is the request code whose result marks the card done.
        assertEquals(1001, fix.requestCode)
        assertEquals(homeCards.first().id, activity.selectedId)
    }

    @Test
    fun markingTheCardDoneStopsWhereItsFlagAndTimeShareAKey() {
        val activity = Robolectric.buildActivity(WifiSelectActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<android.view.View>(R.id.warning_container).performClick()
        val fix = shadowOf(activity).nextStartedActivityForResult
        // Delivering the result throws. The loop walks the causes to the ClassCastException and
        // expects isFlagSet in its stack.
        val error = assertThrows(RuntimeException::class.java) { shadowOf(activity).receiveResult(fix.intent, 1001, null) }
        var cause: Throwable? = error
        while (cause != null && cause !is ClassCastException) cause = cause.cause
        assertTrue("not the shared key: $error", cause!!.stackTrace.any { it.methodName == "isFlagSet" })
    }

    @Test
    fun theFixButtonOpensTheFirstCardStillWarning() {
        val activity = Robolectric.buildActivity(WifiSelectActivity::class.java).setup().get()
        // With every card still warning, this button must open the first card's fix page.
        activity.binding.backButton.performClick()
        val fix = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AdSecondaryActivity::class.java.name, fix.intent.component!!.className)
    }
}
