package model

/** A flip card's animation state: idle, waiting for its wobble turn, flipping, or flipped on bind. */
enum class FlipCardState {
    STILLNESS,
    /**
     * Waiting for its turn to wobble and not animating yet.
     */
    STANDBY,
    RUNNING,
    /**
     * Shown already flipped when bound, without running the flip.
     */
    FLOP
}
