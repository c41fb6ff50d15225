package app.ads.flow

import app.ads.AdFlyweight
import app.ads.AdLoadListener
import app.ads.AdPresenter
import app.ads.FailedAd
import ad.stats.AppendHelper
import ads.error.ErrorCode8001
import logging.Logger
import app.strings.StringDecoder

// Key for decoding the obfuscated strings in this file.
private const val KEY = "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"

// Forwards the first loaded ad once; reports a failure when every ad of the list has failed.
class BatchAdCallback(val parallelAdFlyweightCallback: AdLoadListener, val listSize: Int) : AdLoadListener {
    var forwarded = false
    var count = 0

    override fun onAdLoaded(adFlyweight: AdPresenter?) {
        if (adFlyweight is AdFlyweight) {
            if (forwarded) Logger.logger.tagged(StringDecoder.decode("", KEY)).message(StringDecoder.decode("", KEY))
            else {
                Logger.logger.tagged(StringDecoder.decode("", KEY))
                    .message(AppendHelper.appendClosing(StringBuilder().append(StringDecoder.decode("", KEY)), count, '.'))
                parallelAdFlyweightCallback.onAdLoaded(adFlyweight)
                forwarded = true
            }
        } else {
            count++
            Logger.logger.tagged(StringDecoder.decode("", KEY))
                .message(AppendHelper.appendClosing(StringBuilder().append(StringDecoder.decode("", KEY)), count, ','))
            if (count == listSize) {
                Logger.logger.tagged(StringDecoder.decode("", KEY))
                    .message(StringDecoder.decode("", KEY))
                parallelAdFlyweightCallback.onAdLoaded(FailedAd(ErrorCode8001()))
            }
        }
    }
}
