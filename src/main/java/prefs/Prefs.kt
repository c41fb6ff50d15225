package prefs

import android.content.Context
import android.content.SharedPreferences
import app.file.AppContextHolder

/**
 * The app's key-value store: SharedPreferences opened by the Application's context. The accessors
 * the first commit uses (instance, get(), store(), configStore(), ...) all give the same store;
 * store(name) gives a separate one.
 */
class Prefs private constructor(name: String) {
    /**
     * The system caches SharedPreferences per name, so every Prefs of one name shares the same
     * data.
     */
    private val preferences: SharedPreferences =
        AppContextHolder.context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun contains(key: String): Boolean = preferences.contains(key)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)
    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)
    /**
     * Never null: a missing key or a stored null gives defaultValue.
     */
    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue
    /**
     * apply writes to disk later; a read right after already sees the new value.
     */
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()
    fun setInt(key: String, value: Int) = putInt(key, value)
    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    /**
     * A null value removes the key.
     */
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    fun remove(key: String) = preferences.edit().remove(key).apply()

    companion object {
        private const val NAME = "app_prefs"

        // A new Prefs on every call, all over the same file for one name.
        fun store(name: String = NAME): Prefs = Prefs(name)
        val store: Prefs get() = store()
        // Renamed for the JVM because its default getter, getInstance(), would clash with the
        // getInstance() function.
        @get:JvmName("instanceValue")
        val instance: Prefs get() = store()
        fun instance(): Prefs = store()
        fun get(): Prefs = store()
        fun getInstance(): Prefs = store()
        fun configStore(): Prefs = store()
        // Prefs.Prefs names the companion itself.
        val Prefs: Companion get() = this
    }
}
