package NorsaVan

import prefs.Prefs
import api.model.Clock
import app.file.startOfHour
import app.strings.StringDecoder

class AppConfig {
    companion object {
        val flagKey = StringDecoder.decode("", "")
        val countKey = StringDecoder.decode("", "")
        val indexKeyPrefix = StringDecoder.decode("", "")
        private var enabled = false

        fun removeCount() {
            Prefs.get().remove(countKey)
        }

        fun getLimit() = if (readEnabledFlag()) 1 else 5

        fun getCount() = Prefs.get().getInt(countKey, 0)
        // Counter stored under a key derived from the current time; defaults to 10
        fun getIndexedCount() = Prefs.get().getInt(indexKeyPrefix+startOfHour(Clock.now()), 10)
        fun readEnabledFlag() = Prefs.get().getBoolean(flagKey, true)

        fun isEnabled() = enabled

        fun disable() {
            enabled = false
        }

        fun enable() {
            enabled = true
        }

        fun saveDisabledFlag() {
            Prefs.get().putBoolean(flagKey, false)
        }

        fun incrementCount() {
            Prefs.get().putInt(countKey, Prefs.get().getInt(countKey, 0)+1)
        }

        fun decrementIndexedCount() {
            val count = getIndexedCount()
            if (count > 0) {
                Prefs.get().putInt(indexKeyPrefix+startOfHour(Clock.now()), count-1)
            }
        }
    }
}
