package app.crossword

/**
 * LevelState — status and reward information for a single level.
 */
data class LevelState(
    val levelInt: Int,
    val levelStatus: CellState,
    val reward: Boolean,
)
