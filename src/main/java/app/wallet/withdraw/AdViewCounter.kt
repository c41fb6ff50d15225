package app.wallet.withdraw

import api.model.Clock
import prefs.Prefs
import app.strings.StringDecoder
import app.file.startOfHour
import kotlin.math.max

object AdViewCounter {
    @JvmField
    val adKeyPrefix = StringDecoder.decode(
        "",
        ""
    )
    fun getAdViewCount(): Int {
        return Prefs.get().getInt(
            adKeyPrefix + Clock.getUserId()
                .startOfHour(), 0
        )
    }

    fun setAdViewCount(adViewCount: Int) {
        Prefs.get().putInt(
            adKeyPrefix + Clock.getUserId()
                .startOfHour(), adViewCount
        )
    }

    fun incrementAdViewCount() {
        Prefs.get().putInt(
            adKeyPrefix + Clock.getUserId()
                .startOfHour(), getAdViewCount() + 1
        )
    }

    fun consumeAdViews(consumeAdSize: Int) {
        Prefs.get().putInt(
            adKeyPrefix + Clock.getUserId().startOfHour(),
            max(getAdViewCount() - consumeAdSize, 0)
        )
    }
}
