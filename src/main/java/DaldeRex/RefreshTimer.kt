package DaldeRex

import api.model.Clock
import app.strings.StringDecoder2
import app.wallet.withdraw.AdSettings
import prefs.Prefs

object RefreshTimer {

    @JvmField
    val lastRefreshKey =
        StringDecoder2.decode("", "")
    const val TWELVE_HOURS_MS = 12 * 60 * 60 * 1000 // 12小时（毫秒）

    /**
     * 获取剩余时间
     */
    fun getRemainingMillis(): Long {
        val lastRefresh = Prefs.store().getLong(lastRefreshKey, 0L)

        // 如果从未刷新(lastRefresh == 0)，或者已超过12小时
        if (lastRefresh == 0L || Clock.AccountManager.now() - lastRefresh > TWELVE_HOURS_MS) {
            AdSettings.showAd()
            Prefs.store().putLong(lastRefreshKey, Clock.AccountManager.now())
        }

        return TWELVE_HOURS_MS - (Clock.AccountManager.now() - Prefs.store().getLong(lastRefreshKey, 0L))
    }
}
