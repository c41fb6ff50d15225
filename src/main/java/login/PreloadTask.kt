package login

/** Preloading for the report SDK; it has nothing of its own to fetch ahead. */
object PreloadTask {
    /**
     * Does nothing, so calling it at any time or more than once has no effect.
     */
    fun execute() {}
}
