package app.dialog

import BeldaTix.NoviceAwardDbStreamProvider
import app.file.AppContextHolder
import app.file.startOfHour
import prefs.Prefs
import app.strings.StringDecoder
import java.util.concurrent.TimeUnit

object NoviceAwardPrefs {

    val KEY_DAY_MODE = StringDecoder.decode("", "")

    val KEY_DISMISSED = StringDecoder.decode("", "")

    val KEY_START_TIME = StringDecoder.decode("", "")

    private val DAY_MODES by lazy { listOf(3, 7, 14) }

    private var cachedDayMode: Int? = null

    val dayMode: Int
        get() {
            return cachedDayMode ?: if (hasDayMode()) Prefs.getInstance().getInt(KEY_DAY_MODE, 3).also {
                cachedDayMode = it
            } else throw RuntimeException(StringDecoder.decode("", ""));
        }

    val dayModes: List<Int>
        get() = DAY_MODES

    val dayCount: Int
        get() {
            val currentTime = startOfHour(System.currentTimeMillis())
            val startTime =
                Prefs.getInstance().getLong(KEY_START_TIME, currentTime)
            return ((currentTime - startTime) / TimeUnit.DAYS.toMillis(1L)).toInt() + 1
        }

    fun setDayMode(dayMode: Int) {
        if (!dayModes.contains(dayMode)) {
            throw RuntimeException(StringDecoder.decode("", ""))
        }
        if (hasDayMode()) {
            cachedDayMode = Prefs.getInstance().getInt(KEY_DAY_MODE, 0)
        } else {
            cachedDayMode = dayMode
            Prefs.getInstance().putInt(KEY_DAY_MODE, dayMode)
            Prefs.getInstance().putLong(KEY_START_TIME, startOfHour(System.currentTimeMillis()))
        }
    }

    fun hasDayMode(): Boolean = Prefs.getInstance().contains(KEY_DAY_MODE)

    fun isDismissed(): Boolean = Prefs.getInstance().getBoolean(KEY_DISMISSED, false)

    fun markDismissed() {
        Prefs.getInstance().putBoolean(KEY_DISMISSED, true)
    }

    init {
        NoviceAwardDbStreamProvider.initDatabase(AppContextHolder.context!!)
    }
}
