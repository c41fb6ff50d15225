package device

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.content.Context
import android.provider.Settings
import app.file.AppContextHolder

/** Facts about the device and the installed app. */
object DeviceInfo {
    /**
     * Each call here falls back instead of failing: a network type of -1 when offline or when no
     * ConnectivityManager is returned, and false or empty text when no context is held.
     */
    val instance: DeviceInfo get() = this

    /**
     * ANDROID_ID, read through the Application context; empty when none is held yet.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        AppContextHolder.appContext?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""

    /** The active network's ConnectivityManager type, or -1 when offline. */
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): Int =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.type ?: -1

    /** A debuggable build. */
    fun isTestMode(): Boolean =
        (AppContextHolder.appContext?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** The store the app was installed from. */
    @Suppress("DEPRECATION")
    fun getApkChannel(): String =
        AppContextHolder.appContext?.let { it.packageManager.getInstallerPackageName(it.packageName) } ?: ""
}
