package GeeeG6e980e

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One question of the quiz bank, by its number (its other columns are hidden in the schema). */
@Entity
data class QuestionAnswer(
    @PrimaryKey val id: Int
)
