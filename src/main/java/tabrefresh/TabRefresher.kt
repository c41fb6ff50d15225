package tabrefresh

/** Marks the moment the home tabs were last rebuilt. */
class TabRefresher private constructor() {

    var lastRefresh = 0L
        private set

    fun refresh() {
        lastRefresh = System.currentTimeMillis()
    }

    companion object {
        /**
         * There is one shared instance, and lastRefresh reads 0 until refresh is first called.
         */
        private val instance = TabRefresher()

        fun get(): TabRefresher = instance
    }
}
