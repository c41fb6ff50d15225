package app.file

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** A countdown of whole seconds in a screen's scope: tells each second left (down to 0), then that it has run out. */
object Countdown {
    val instance get() = this

    /**
     * Ticks seconds, seconds-1, …, 0, then completes. For example, 3 gives 3, 2, 1, 0 over three
     * seconds. A negative count gives no tick and completes at once.
     */
    fun countdown(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onComplete: () -> Unit) = scope.launch {
        for (left in seconds downTo 0) {
            onTick(left)
            // No wait after the 0 tick, so completion follows it directly.
            if (left > 0) delay(1000)
        }
        onComplete()
    }

    /**
     * onFinish, when given, is the one called at the end.
     */
    fun startCountdown(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onComplete: () -> Unit = {}, onFinish: () -> Unit = onComplete) =
        countdown(seconds, scope, onTick, onFinish)

    fun load(seconds: Int, scope: CoroutineScope, onCountdown: (Int) -> Unit, onTimeout: () -> Unit) =
        countdown(seconds, scope, onCountdown, onTimeout)

    /** [count] ticks, one every [interval], the first at once. */
    fun countdown(interval: Duration, count: Int): Flow<Int> = flow {
        // A count of 0 or less emits nothing. The last tick is still followed by one interval.
        for (left in count downTo 1) {
            emit(left)
            delay(interval)
        }
    }
}
