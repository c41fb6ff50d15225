package ad.stats

import prefs.Prefs as AppPrefs
import app.strings.StringDecoder2

/**
 * 各種カウンタを永続化するためのヘルパー。
 */
object AdCounterStore {

    @JvmField
    val TOTAL_KEY_PREFIX = StringDecoder2.decode("", "")
    @JvmField
    val SLOT_KEY_PREFIX =StringDecoder2.decode("", "")
    @JvmField
    val PLATFORM_SLOT_FORMAT = StringDecoder2.decode("", "")
    @JvmField
    val PLATFORM_FORMAT = StringDecoder2.decode("", "")

    fun getTotalCount(): Int {
        return AppPrefs.Prefs.store.getInt(AppContext.instance.truncateToHour(System.currentTimeMillis()).toString() +TOTAL_KEY_PREFIX, defaultValue = 0)
    }

    fun getPlatformCount(platformId: Int): Int {
        return AppPrefs.Prefs.store
            .getInt(String.format(PLATFORM_FORMAT,platformId, AppContext.instance.truncateToHour(System.currentTimeMillis())), defaultValue = 0)
    }

    fun getPlatformSlotCount(platformId: Int, slot: String): Int {
        return AppPrefs.Prefs.store
            .getInt(String.format(PLATFORM_SLOT_FORMAT,platformId, AppContext.instance.truncateToHour(System.currentTimeMillis()), slot), defaultValue = 0)
    }

    fun getSlotCount(slotId: Int): Int {
        return AppPrefs.Prefs.store
            .getInt(AppContext.instance.truncateToHour(System.currentTimeMillis()).toString() + SLOT_KEY_PREFIX + slotId, defaultValue = 0)
    }

    fun incrementTotalCount() {
        val current = getTotalCount()
        AppPrefs.Prefs.store
            .putInt(AppContext.instance.truncateToHour(System.currentTimeMillis()).toString() +TOTAL_KEY_PREFIX, current + 1)
    }

    fun incrementPlatformCount(platformId: Int) {
        val current = getPlatformCount(platformId)
        AppPrefs.Prefs.store
            .putInt(String.format(PLATFORM_FORMAT,platformId, AppContext.instance.truncateToHour(System.currentTimeMillis())), current + 1)
    }

    fun incrementPlatformSlotCount(platformId: Int, slot: String) {
        val current = getPlatformSlotCount(platformId, slot)
        AppPrefs.Prefs.store
            .putInt(String.format(PLATFORM_SLOT_FORMAT,platformId, AppContext.instance.truncateToHour(System.currentTimeMillis()), slot), current + 1)
    }

    fun incrementSlotCount(slotId: Int) {
        val current = getSlotCount(slotId)
        AppPrefs.Prefs.store
            .putInt(AppContext.instance.truncateToHour(System.currentTimeMillis()).toString() + SLOT_KEY_PREFIX + slotId, current + 1)
    }


    }
