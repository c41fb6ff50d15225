package app.crossword

/** A crossword level's cell: already answered, the one to play now, or still ahead. */
enum class CellState {
    /**
     * Declaration order sets the ordinals: ANSWERED 0, CURRENT 1, UNANSWERED 2.
     */
    ANSWERED,
    CURRENT,
    UNANSWERED
}
