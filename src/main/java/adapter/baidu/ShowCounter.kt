package adapter.baidu

import prefs.Prefs as AppPrefs
import app.strings.StringDecoder

object ShowCounter {
    @JvmField
    val KEY: String = StringDecoder.decode("", "")

    @JvmField
    var count = AppPrefs.Prefs.get().getInt(KEY, 0)

    fun current(): Int = count

    fun increment() {
        count++
        AppPrefs.Prefs.get().putInt(KEY, count)
    }
}
