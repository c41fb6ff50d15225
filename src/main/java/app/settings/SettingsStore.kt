package app.settings

import prefs.Prefs as AppPrefs
import app.strings.StringDecoder2

/**
 * Stores user settings and preferences
 */
object SettingsStore {

    @JvmField
    val KEY_BULLET_SCREENS = StringDecoder2.decode("", "")
    @JvmField
    val KEY_NOTIFICATION = StringDecoder2.decode("", "")
    @JvmField
    val KEY_VIBRATE = StringDecoder2.decode("", "")

    fun isBulletScreensOn(): Boolean = AppPrefs.instance().getBoolean(KEY_BULLET_SCREENS, true)
    fun isNotificationOn(): Boolean = AppPrefs.instance().getBoolean(KEY_NOTIFICATION, true)
    fun isVibrateOn(): Boolean = AppPrefs.instance().getBoolean(KEY_VIBRATE, true)

    fun setBulletScreensOn(bulletScreensSwitch: Boolean) = AppPrefs.instance().putBoolean(KEY_BULLET_SCREENS, bulletScreensSwitch)
    fun setNotificationOn(notificationSwitch: Boolean) = AppPrefs.instance().putBoolean(KEY_NOTIFICATION, notificationSwitch)
    fun setVibrateOn(vibrateSwitch: Boolean) = AppPrefs.instance().putBoolean(KEY_VIBRATE, vibrateSwitch)

}
