package api.model

/** The app's clock: epoch milliseconds. Default, Companion, instance and AccountManager are this clock. */
object Clock {
    val Default: Clock get() = this
    val Companion: Clock get() = this
    val instance: Clock get() = this
    val AccountManager: Clock get() = this

    /**
     * Wall-clock time, so it jumps if the user changes the device clock.
     */
    fun now(): Long = System.currentTimeMillis()
    fun currentTimeMillis(): Long = now()
    fun timeMillis(): Long = now()
    fun currentTime(): Long = now()
    val currentTime: Long get() = now()
    fun getServerTime(): Long = now()

    /** Callers key their per-period counters by this value: the current time. */
    fun getUserId(): Long = now()
}
