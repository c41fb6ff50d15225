package speedtest

import kotlin.concurrent.thread

/** A timed transfer on its own thread: [transfer] counts its bytes in [bytes]; rates are in Mbit/s. */
abstract class TransferTestTask {
    @Volatile
    var isFinished = false
        private set
    @Volatile
    protected var bytes = 0L
    private var begin = 0L
    @Volatile
    private var finalSpeed = 0.0
    var onFinished: (() -> Unit)? = null

    /** The rate so far. */
    fun getSpeed(): Double = rate(bytes, System.nanoTime() - begin)

    fun getFinalSpeed(): Double = finalSpeed

    protected abstract fun transfer()

    fun start() {
        // Set before the thread starts, so an early getSpeed already has a start time.
        begin = System.nanoTime()
        thread {
            try {
                transfer()
            } catch (e: Exception) {
            }
            // Taken after transfer returns or throws, so a failed transfer still reports the rate
            // of the bytes counted.
            finalSpeed = getSpeed()
            isFinished = true
            onFinished?.invoke()
        }
    }
}

/**
 * For example, 1,250,000 bytes in 1 s gives 10.0 Mbit/s. A zero or negative time gives 0.
 */
internal fun rate(bytes: Long, nanos: Long): Double = if (nanos <= 0) 0.0 else bytes * 8 / 1e6 / (nanos / 1e9)
