package ads.util

/** The report SDK's active state; callers make sure it is loaded or ready before reading device values. */
class StateProvider {
    @Volatile
    var isLoaded = false
        private set

    /**
     * One-way: nothing sets isLoaded back to false.
     */
    fun ensureLoaded(): StateProvider = apply { isLoaded = true }
    fun ensureReady(): StateProvider = ensureLoaded()
}
