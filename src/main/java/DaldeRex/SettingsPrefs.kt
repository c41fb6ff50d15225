package DaldeRex

import prefs.Prefs
import app.strings.StringDecoder2

object SettingsPrefs {
    @JvmField
    val promptShownKey = StringDecoder2.decode("", "")
    @JvmField
    val hintShownKey = StringDecoder2.decode("", "")
    @JvmField
    val ratingShownKey = StringDecoder2.decode("", "")
    @JvmField
    val styleKey = StringDecoder2.decode("", "")

    val style: Int
        get() = Prefs.instance.getInt(styleKey, 1)

    val isPromptShown: Boolean
        get() = Prefs.instance.getBoolean(promptShownKey, true)

    val isHintShown: Boolean
        get() = Prefs.instance.getBoolean(hintShownKey, true)

    val isRatingShown: Boolean
        get() = Prefs.instance.getBoolean(ratingShownKey, true)

    fun resetHintShown() {
        Prefs.instance.putBoolean(hintShownKey, false)
    }

    fun setStyle(style: Int) {
        Prefs.instance.putInt(styleKey, style)
    }

    fun resetPromptShown() {
        Prefs.instance.putBoolean(promptShownKey, false)
    }

    fun resetRatingShown() {
        Prefs.instance.putBoolean(ratingShownKey, false)
    }
}
