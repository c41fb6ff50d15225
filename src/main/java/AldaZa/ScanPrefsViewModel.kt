package AldaZa

import android.app.Application
import EdddE349dd6.BaseViewModel
import prefs.Prefs
import app.strings.StringDecoder

/**
 * Keeps four strings in Prefs, each under its own key. A read with nothing saved under its key
 * returns an empty string.
 */
class ScanPrefsViewModel(application: Application) :
    BaseViewModel(application) {

    // Preference keys
    var firstValue: String = StringDecoder.decode(
        "", ""
    )
    /**
     * The keys are var. If one changes after a save, the read looks under the new key and misses
     * the value saved under the old one.
     */
    var secondValue: String = StringDecoder.decode(
        "", ""
    )
    var thirdValue: String = StringDecoder.decode(
        "", ""
    )
    var fourthValue: String = StringDecoder.decode(
        "", ""
    )


    /**
     * A save and its read must use the same key field, or the read will not find the value.
     */
    fun saveFirstValue(desc: String) {
        Prefs.getInstance().putString(firstValue, desc)
    }

    fun saveSecondValue(count: String) {
        Prefs.getInstance().putString(secondValue, count)
    }

    fun saveThirdValue(count: String) {
        Prefs.getInstance().putString(thirdValue, count)
    }

    fun saveFourthValue(count: String) {
        Prefs.getInstance().putString(fourthValue, count)
    }


    fun readFirstValue(): String {
        return Prefs.getInstance().getString(firstValue, "")
    }

    fun readSecondValue(): String {
        return Prefs.getInstance().getString(secondValue, "")
    }

    fun readThirdValue(): String {
        return Prefs.getInstance().getString(thirdValue, "")
    }

    fun readFourthValue(): String {
        return Prefs.getInstance().getString(fourthValue, "")
    }
}
