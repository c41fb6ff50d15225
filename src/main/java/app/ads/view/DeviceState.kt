package app.ads.view

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.media.AudioManager
import app.file.AppContextHolder

/** Device conditions that hold ads back. */
object DeviceState {
    /**
     * Null when no app context is held yet; each check below then reads as not locked and not in a
     * call.
     */
    private fun <T> service(name: String): T? = AppContextHolder.appContext?.getSystemService(name) as T?

    /** The screen is behind the lock screen. */
    val isLocked: Boolean
        get() = service<KeyguardManager>(Context.KEYGUARD_SERVICE)?.isKeyguardLocked == true

    /** A call is going on. */
    fun isBusy(): Boolean = service<AudioManager>(Context.AUDIO_SERVICE)?.mode.let {
        it == AudioManager.MODE_IN_CALL || it == AudioManager.MODE_IN_COMMUNICATION
    }

    /** The app is driven by an automated test (monkey), not a person. */
    fun isRestricted(): Boolean = ActivityManager.isUserAMonkey()
    /**
     * isLimited and isBlocked return the same answer as isRestricted.
     */
    fun isLimited(): Boolean = isRestricted()
    fun isBlocked(): Boolean = isRestricted()

    /** Nothing on the device stands in the way of showing an ad now. */
    fun isAvailable(): Boolean = !isLocked && !isBusy() && !isRestricted()
}
