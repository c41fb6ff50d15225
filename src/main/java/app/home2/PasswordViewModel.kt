package app.home2

import android.app.Application
import android.text.TextUtils
import EdddE349dd6.BaseViewModel
import prefs.Prefs
import com.google.gson.reflect.TypeToken
import app.home2.Password as PasswordEntry
import app.strings.StringDecoder
import com.google.gson.Gson
import java.lang.reflect.Type
import java.security.SecureRandom
import java.util.Random

class PasswordViewModel(application: Application) : BaseViewModel(application) {
    val storageKey: String = StringDecoder.decode("", "")
    var passwords: MutableList<PasswordEntry> = mutableListOf()

    fun loadPasswords() {
        // A missing or empty value leaves the current list untouched.
        val serializedList: String = Prefs.instance.getString(storageKey, "")

        if (!TextUtils.isEmpty(serializedList)) {
            val gsonInstance: Gson = Gson()
            // Anonymous subclass keeps the generic list type at runtime for Gson
            val typeToken: Type = object : TypeToken<List<PasswordEntry>>() {}.type
            // The stored JSON replaces the in-memory list. Malformed JSON makes Gson throw.
            passwords = gsonInstance.fromJson<MutableList<PasswordEntry>>(serializedList, typeToken)
        }
    }

    fun savePasswords() {
        val serializedList: String = Gson().toJson(passwords)

        Prefs.instance.putString(storageKey, serializedList)
    }

    fun addPassword(pwd: PasswordEntry) {
        passwords.add(pwd)
        // Every change writes the whole list back.
        savePasswords()
    }

    fun removePassword(pwd: PasswordEntry) {
        // Data-class equality, so the first entry with the same name and password is removed.
        passwords.remove(pwd)
        savePasswords()
    }

    fun generatePassword(length: Int): String {
        val characters: String = StringDecoder.decode("", "")
        // Each character is drawn independently from SecureRandom. A length of 0 gives an empty
        // string.
        val rnd: Random = SecureRandom()
        val sb: StringBuilder = StringBuilder(length)

        for (i in 0 until length) {
            sb.append(characters.get(rnd.nextInt(characters.length)))
        }

        return sb.toString()
    }
}
