package DaldeRex

import prefs.Prefs
import app.strings.StringDecoder2

object AgreementFlag {
    @JvmField
    val flagKey =
        StringDecoder2.decode("", "")

    @JvmStatic
    fun isEnabled(): Boolean {
        return Prefs.store()
            .getBoolean(flagKey, true)
    }

    @JvmStatic
    fun disable() {
        Prefs.store()
            .putBoolean(flagKey, false)
    }
}
