package app.ads

import ads.error.AppError
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.strings.StringDecoder

abstract class TimedAdListener @JvmOverloads constructor(
    timeMills: Long = 5000L
) : AdListener {
    private val tag = StringDecoder.decode(
        "",
        ""
    )

    private var handled = false

    private var cancelled = false

    internal val timeoutJob: Job = GlobalScope.launch(
        Dispatchers.Main, CoroutineStart.LAZY
    ) {
        delay(timeMills)
        if (!cancelled) {
            Logger.withTag(tag).log(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            onFailed(
                AppError(
                    408, StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
        }
        handled = true
    }

    init {
        // the timeout job is created lazily and started here
        timeoutJob.start()
    }

    override fun onAdError(adError: AppError) {
        Logger.withTag(tag).log(
            StringDecoder.decode(
                "",
                ""
            ) + adError
        )
        cancelTimeout()
        if (!handled) onFailed(adError)
    }

    override fun onAdShown() {
        cancelTimeout()
    }

    internal fun cancelTimeout() {
        cancelled = true
        if (timeoutJob.isActive) timeoutJob.cancel()
    }

    override fun onAdClosed() {
        Logger.withTag(tag).log(
            StringDecoder.decode(
                "",
                ""
            )
        )
        cancelTimeout()
        if (!handled) onFinished()
    }

    abstract fun onFinished()

    abstract fun onFailed(adError: AppError)
}
