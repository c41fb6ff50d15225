package com.b.w.mobile.ui.flop

import android.app.Activity
import android.animation.ObjectAnimator
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import api.model.Clock
import app.file.startOfHour
import app.flip.FlipViewModel
import app.flip.FlopState
import app.flip.IndexCallback
import model.FlipCardState
import model.FlipCardState.RUNNING
import model.FlipCardState.STANDBY
import model.FlipCardState.STILLNESS
import neo.android.ctscroge.tjb.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import prefs.Prefs
import java.io.File
import java.time.Duration

/** The card flip, opened by its explicit intent (the ids MainActivity and HomeActivity open it by are hidden). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FlopGameTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val hourKey get() = "" + startOfHour(Clock.instance.now())  // the key prefix is a hidden string

    // The cards take turns for ever, so frames run only as the test moves the clock
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private fun advance(ms: Long) = repeat((ms / 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }

    private fun tap(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(neo.android.ctscroge.tjb.R.id.image).performClick()

    @Test
    fun aTappedCardFlipsAndSpendsOneOfTheHoursFlips() {
        val activity = Robolectric.buildActivity(FlopActivity::class.java).setup().get()
        advance(100)
        val adapter = activity.binding.cards.adapter as FlopAdapter
        assertEquals(6, adapter.itemCount)
        assertEquals(STANDBY, adapter.items[0].flopAnimStatus)
        assertEquals("Flips left this hour: 30", activity.binding.count.text.toString())

        tap(activity.binding.cards, 4)
        advance(2700)  // the flip runs 2650 ms

        assertTrue(adapter.items[4].flopped)
        assertEquals("Flips left this hour: 29", activity.binding.count.text.toString())
        assertEquals(29, Prefs.instance().getInt(hourKey, 0))
        AppStart.screenshot(activity, File("target/screens/g1-flop.png"))
    }

    @Test
    fun flipsAreCountedPerHour() {
        Prefs.instance().putInt("" + startOfHour(Clock.instance.now() - 3_600_000L), 3)
        val first = FlipViewModel(app)
        assertEquals(30, first.getCounterFlow().value)  // the last hour's count is not this hour's
        first.decrementCount()
        first.decrementCount()
        assertEquals(28, FlipViewModel(app).getCounterFlow().value)
    }

    @Test
    fun noMoreCardsAreDealtThanFlipsLeft() {
        Prefs.instance().putInt(hourKey, 2)
        val activity = Robolectric.buildActivity(FlopActivity::class.java).setup().get()
        assertEquals(2, activity.binding.cards.adapter!!.itemCount)
    }

    /** Three cards in a plain list; [flipped] hears the index of each card that finished its flip. */
    private fun threeCards(flipped: MutableList<Int>): Pair<FlopAdapter, RecyclerView> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = FlopAdapter(activity, object : IndexCallback {
            override fun onIndexSelected(index: Int) { flipped.add(index) }
        })
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = null
            this.adapter = adapter
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        adapter.updateItems(List(3) { FlopState(false, STILLNESS) }, false)
        advance(100)
        return adapter to list
    }

    @Test
    fun aCardsWobbleRunsOnTheViewThatShowsItNow() {
        val (adapter, list) = threeCards(ArrayList())
        val moved = adapter.createViewHolder(list, 0)  // card 1 comes back on another view, e.g. after a scroll
        adapter.items[1].flopAnimStatus = STANDBY
        adapter.bindViewHolder(moved, 1)
        assertSame(moved.itemView.findViewById<View>(neo.android.ctscroge.tjb.R.id.image), (adapter.items[1].flopAnim as ObjectAnimator).target)
    }

    @Test
    fun theWobblePassesInTurnSkippingRunningAndFlippedCards() {
        val flipped = ArrayList<Int>()
        val (adapter, list) = threeCards(flipped)
        fun statuses() = adapter.items.map { it.flopAnimStatus }

        adapter.startFlopSequence()
        advance(100)
        assertEquals(listOf(STANDBY, STILLNESS, STILLNESS), statuses())
        advance(1000)  // one wobble
        assertEquals(listOf(STILLNESS, STANDBY, STILLNESS), statuses())

        // card 2 is tapped while card 1 wobbles: when card 1's turn ends, the flipping card 2 is passed over
        tap(list, 2)
        assertEquals(RUNNING, adapter.items[2].flopAnimStatus)
        tap(list, 2)  // a second tap while it flips starts no second flip
        advance(1000)
        assertEquals(listOf(STANDBY, STILLNESS, RUNNING), statuses())
        advance(1700)  // the flip is over
        assertEquals(listOf(2), flipped)
        assertTrue(adapter.items[2].flopped)

        // from now on the turn goes between cards 0 and 1 only, and a second start changes nothing
        adapter.startFlopSequence()
        val turns = ArrayList<Int>()
        repeat(4) {
            advance(1000)
            turns.add(statuses().indexOf(STANDBY))
        }
        assertEquals(STILLNESS, adapter.items[2].flopAnimStatus)
        assertEquals(setOf(0, 1), turns.toSet())
    }
}
