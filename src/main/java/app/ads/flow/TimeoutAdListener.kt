package app.ads.flow

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.ads.AdPresenter
import logging.Logger
import app.strings.StringDecoder

// Key for decoding the obfuscated strings in this file.
private const val KEY = "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"

abstract class TimeoutAdListener @JvmOverloads constructor(timeMills: Long = 7000L) : AdListener {
    private var timedOut = false
    private var cancelled = false

    // Reports a timeout unless a result arrived first; afterwards later results are ignored.
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!cancelled) {
                Logger.logger
                    .log(StringDecoder.decode("", KEY))
                onTimeout()
            }
            timedOut = true
        }
    }

    init {
        handler.sendEmptyMessageDelayed(1, timeMills)
    }

    fun cancelTimeout() {
        cancelled = true
        handler.removeMessages(1)
    }

    override fun onAdLoaded(adFlyweight: AdPresenter) {
        Logger.logger.log(StringDecoder.decode("", KEY) + adFlyweight)
        cancelTimeout()
        if (!timedOut) showAd(adFlyweight)
    }

    override fun onAdFailed() {
        Logger.logger.log(StringDecoder.decode("", KEY))
        cancelTimeout()
        if (!timedOut) onTimeout()
    }

    abstract fun showAd(adFlyweight: AdPresenter)
    abstract fun onTimeout()
}
