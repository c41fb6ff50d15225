package app.solnerel

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.b.w.mob.ui.solnerel.SolneRelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.NoSuchAlgorithmException

// The content list. Under the hidden-string stand-in every JSON key is "", so a payload keeps each
// item's value under "" and that one value fills every field of the item.
@RunWith(RobolectricTestRunner::class)
class ContentListTest {

    @Test
    fun itemsOfAPayloadAreListedAndAnItemOpensItsPage() {
        val list = parseItemList("""{"": [{"": "Morning run"}, {"": "Evening walk"}]}""")!!
        assertEquals(listOf("Morning run", "Evening walk"), list.items!!.map { it!!.title })
        assertEquals("Morning run", list.items!![0]!!.category)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = TimerItemAdapter(activity)
        adapter.updateItems(list.items!!, true)
        // View type 0, with a bare FrameLayout as the parent.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        // Position 1 binds the second item.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Evening walk", holder.binding.titleView.text.toString())

        // A click on the row starts SolneRelActivity, and the page built from that captured intent
        // must show the item's title.
        holder.binding.itemLayout.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SolneRelActivity::class.java.name, opened.component!!.className)
        val page = Robolectric.buildActivity(SolneRelActivity::class.java, opened).setup().get()
        assertEquals("Evening walk", page.findViewById<android.widget.TextView>(neo.android.ctscroge.tjb.R.id.title_view).text.toString())
    }

    @Test
    fun aPayloadThatIsNotJsonGivesNoList() {
        // Text that is not JSON gives null rather than throwing; JSON without the list's key gives
        // a list object whose items are null.
        assertNull(parseItemList("not json"))
        assertNull(parseItemList("""{"other": []}""")!!.items)
    }

    @Test
    fun theBundledPayloadsNameIsHiddenSoTheViewModelFindsNoAssetAndTheEncryptedCopysDigestIsHiddenToo() {
        val model = SolneRelViewModel(ApplicationProvider.getApplicationContext<Application>())
        // loadItems throws here, and itemsFlow keeps its null start value.
        assertThrows(NoSuchAlgorithmException::class.java) { model.loadItems() }
        assertNull(model.itemsFlow.value)
    }
}
