package app.qa.config

import GeeeG6e980e.QuestionAnswerDbLoader
import android.app.Application
import android.database.sqlite.SQLiteException
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.Prefs

/** The quiz: it has no screen in the first commit, so its view model is driven directly. */
@RunWith(RobolectricTestRunner::class)
class QaClickCountTest {
    /**
     * A getter, so each use gets the current test's application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun eachAnswerMovesToTheNextQuestionAndTheCountIsKept() {
        val model = QaViewModel(app)
        model.updateConfig(QaConfig(passTimes = 5))
        assertEquals(1, model.countState.value)  // the first question

        // Two answers take the count from 1 to 3, and clickCount and countState stay equal.
        model.incrementCount()
        model.incrementCount()
        assertEquals(3, model.clickCount)
        assertEquals(3, model.countState.value)
        assertEquals(3, Prefs.instance().getInt("", 0))  // its key is a hidden string

        // A new view model reads the saved count back, so the quiz's place survives a new
        // instance.
        val again = QaViewModel(app)
        again.updateConfig(QaConfig(passTimes = 5))
        assertEquals(3, again.countState.value)
    }

    @Test
    fun theQuestionBankStopsAtItsHiddenSchema() {
        // QADatabase_Impl creates and checks its table by hidden SQL and names, so the bank's table is never there
        assertThrows(SQLiteException::class.java) { QuestionAnswerDbLoader.dao.loadQuestions(1) }
    }
}
