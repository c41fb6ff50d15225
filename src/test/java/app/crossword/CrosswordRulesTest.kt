package app.crossword

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.model.Clock
import app.crossword.bank.DatabasePreloader
import app.crossword.bank.IdiomDao
import app.crossword.bank.IdiomEntity
import app.crossword.bank.WordDao
import app.file.startOfHour
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import android.app.Activity
import com.dravorio.mobile.ui.crossword.CrosswordCellAdapter
import databinding.CellItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import prefs.Prefs

/**
 * The idiom crossword: no screen in the first commit shows it, and its banks are Room databases whose
 * names, schema and bundled data are hidden, so the view model is driven with banks the test gives.
 */
@RunWith(RobolectricTestRunner::class)
class CrosswordRulesTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val hourKey get() = startOfHour(Clock.Default.now()).toString()  // + the row or column key, both hidden

    @Before
    fun banks() {
        // Banks answer id n with "first n"/"second n" and "word n", so an assert can see which id
        // was asked for.
        DatabasePreloader.idiomDao = object : IdiomDao {
            override fun findIdiomById(id: Int) = listOf(IdiomEntity(id, "first$id", "second$id"))
        }
        DatabasePreloader.wordDao = object : WordDao {
            override fun findWordById(id: Int) = listOf("word$id")
        }
    }

    /**
     * loadPage works asynchronously. Waiting up to 5 s for the words means the page is set.
     */
    private fun loaded(model: CrosswordViewModel): List<LevelState> = runBlocking {
        model.loadPage()
        withTimeout(5_000) { model.wordsFlow.first { it != null } }
        model.pageItemsFlow.value!!
    }

    @Test
    fun aPageHoldsTheTenLevelsAroundTheCurrentOneWithARewardEveryPassTimesLevels() {
        Prefs.store().putInt("", 13)  // the page key is a hidden string
        val model = CrosswordViewModel(app)
        model.setConfig(TimesQuota(freeTimes = 3, awardedTimes = 0, increaseTimes = 1, passTimes = 4))

        val page = loaded(model)
        // Level 13 lies on the block 11 to 20, because pages are blocks of ten levels.
        assertEquals((11..20).toList(), page.map { it.level })
        // Levels below the current one are answered, and later ones are not.
        assertEquals(listOf(CellState.ANSWERED, CellState.ANSWERED, CellState.CURRENT), page.take(3).map { it.status })
        assertEquals(List(7) { CellState.UNANSWERED }, page.drop(3).map { it.status })
        // With passTimes 4, the levels that are multiples of 4 carry a reward.
        assertEquals(listOf(12, 16, 20), page.filter { it.reward }.map { it.level })
        assertEquals(Pair("first13", "second13"), model.wordFlow.value)
        assertEquals(4, model.wordsFlow.value!!.size)
    }

    @Test
    fun theLastLevelOfABlockStaysOnItsOwnPageAndRewardsDefaultToEveryFifth() {
        // Level 10 is the last of the block 1 to 10, so it stays on that page.
        Prefs.store().putInt("", 10)
        val page = loaded(CrosswordViewModel(app))  // no config yet
        assertEquals((1..10).toList(), page.map { it.level })
        assertEquals(CellState.CURRENT, page.last().status)
        assertEquals(listOf(5, 10), page.filter { it.reward }.map { it.level })
    }

    @Test
    fun rowsAndColumnsAreHourlyQuotas() {
        // A count stored under the previous hour is ignored, so both quotas start full at 10.
        Prefs.store().putInt(startOfHour(Clock.Default.now() - 3_600_000L).toString(), 2)  // the last hour's
        val model = CrosswordViewModel(app)
        model.setConfig(TimesQuota(3, 0, 1, 5))
        assertEquals(10, model.rowsFlow.value)
        assertEquals(10, model.columnsFlow.value)

        // nextPage uses one row, so 10 becomes 9, and page 2 is stored under "".
        model.nextPage()
        assertEquals(2, model.currentPage)
        assertEquals(9, model.rowsFlow.value)
        assertEquals(2, Prefs.store().getInt("", 0))

        model.resetState()  // a new column: the rows start again
        assertEquals(10, model.rowsFlow.value)
        assertEquals(9, model.columnsFlow.value)

        // the row and column keys are both hidden (""), so they share this hour's entry: the last write wins
        assertEquals(9, Prefs.store().getInt(hourKey, 0))
        // A new model in the same hour reads the shared entry, so both quotas read 9.
        val next = CrosswordViewModel(app)
        next.setConfig(TimesQuota(3, 0, 1, 5))
        assertEquals(9, next.rowsFlow.value)
        assertEquals(9, next.columnsFlow.value)
        assertEquals(2, next.currentPage)
    }

    @Test
    fun aCellStopsAtItsHiddenColours() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cell = CellItemBinding.inflate(activity.layoutInflater)
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            CrosswordCellAdapter(activity).bindItem(cell, LevelState(7, CellState.CURRENT, false))
        }
        assertEquals("7", cell.number.text.toString())  // set before the colours
    }
}
