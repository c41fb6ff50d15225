package ad.model

/** Hears a feed's pages: the items of each page loaded, or the error of a failed page. */
interface FeedLoadCallback<T> {
    fun onLoaded(items: List<T>)
    /**
     * Called once for each page that fails. message may be null.
     */
    fun onError(code: Int, message: String?)
}
