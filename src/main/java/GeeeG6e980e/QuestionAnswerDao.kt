package GeeeG6e980e

import androidx.room.Dao
import androidx.room.Query

@Dao
interface QuestionAnswerDao {
    /**
     * id is the primary key, so the list holds one question, or none when no row matches.
     */
    @Query("SELECT * FROM QuestionAnswer WHERE id = :id")
    fun loadQuestions(id: Int): List<QuestionAnswer>
}
