package app.crossword

/**
 * LevelState — status and reward information for a single level.
 */
data class LevelState(
    val level: Int,
    val status: CellState,
    val reward: Boolean,
)
