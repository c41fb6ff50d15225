package GeeeG6e980e

import androidx.room.Room
import app.file.AppContextHolder
import com.b.w.mobile.ui.qa.db.QADatabase

/** Opens the quiz bank the first time a question is asked for. */
object QuestionAnswerDbLoader {
    /**
     * Built on first access. By default Room rejects queries on the main thread, so call the dao
     * off it.
     */
    val dao: QuestionAnswerDao by lazy {
        Room.databaseBuilder(AppContextHolder.context, QADatabase::class.java, "qa.db").build().getDao()
    }
}
