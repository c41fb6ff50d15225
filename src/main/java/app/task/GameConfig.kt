package app.task

/** Game settings; Wallet.storedCount reads its stored count, which nothing in the first commit sets. */
object GameConfig {
    /**
     * Starts at 0. It is a plain var with no guard across threads.
     */
    var sc = 0
}
