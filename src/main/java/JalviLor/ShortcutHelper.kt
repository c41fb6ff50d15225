package JalviLor

import ads.AdConfig
import ads.listener.AnalyticsReporter as Analytics
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.splash.AppStateChecker
import app.ads.splash.LifecycleScope
import EdddE349dd6.ActionConfig
import EdddE349dd6.ConfigManager
import EdddE349dd6.ShortcutConfig as RecallShortcutConfig
import app.ads.view.DeviceState
import imageloader.ImageLoaderHolder
import imagerequest.ImageRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import okio.ByteString.Companion.toByteString
import prefs.Prefs
import app.strings.StringDecoder

object ShortcutHelper {
    val counterKeyPrefix = StringDecoder.decode("", "")

    val isAppEnabled: Boolean
        get() = isEnabled()

    val enabledLazy = lazy { AdConfig.isAdEnabled() && !DeviceState.isBlocked() && !AppStateChecker.isSuspended() }

    fun buildIntent(context: Context, target: String, launchMode: String, extraFlags: Map<String, String>? = null): Intent {
        val intent = if (launchMode == StringDecoder.decode("", "")) {
            Intent(context.packageName + StringDecoder.decode("", "") + target.uppercase())
        } else {
            Intent(context.packageName + StringDecoder.decode("", ""))
        }.apply {
            addCategory(StringDecoder.decode("", ""))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_FORWARD_RESULT
            putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", "") + target)
            extraFlags?.forEach { (key, value) -> putExtra(key, value) }
        }

        return intent
    }

    // Downloads the image at the url and stores it as a PNG in the icon file for that url.
    suspend fun cacheIcon(context: Context, url: String) {
        try {
            val builder = ImageRequest.ImageRequestBuilder(context)
            builder.url = url
            val source = builder.setCacheEnabled(false).build()
            val loader = ImageLoaderHolder.loaderFor(context)
            val result = loader.execute(source)
            val drawable = result.drawable
            val bitmap = (drawable as? BitmapDrawable)?.bitmap
            if (bitmap == null) return
            getIconFile(context, url).parentFile?.mkdirs()
            getIconFile(context, url).outputStream().use { output -> bitmap?.compress(Bitmap.CompressFormat.PNG, 100, output) }
        } catch (e: Exception) {
            Logger.withTag(StringDecoder.decode("", "")).error(e)
        }
    }

    fun getIconFile(context: Context, url: String): File {
        val name = url.substringAfterLast(StringDecoder.decode("", ""))
            .substringBefore(StringDecoder.decode("", ""))
        return File(File(context.filesDir, StringDecoder.decode("", "")), name)
    }

    fun getIconUri(context: Context, url: String): Uri = FileProvider.getUriForFile(context, context.packageName + StringDecoder.decode("", ""), getIconFile(context, url))

    fun publishShortcuts(context: Context, shortcutConfig: RecallShortcutConfig?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java) as ShortcutManager?
            if (isEnabled() && shortcutConfig?.priority == 1) {
                val owner = ProcessLifecycleOwner.get()
                LifecycleScope.getScope("", "", owner, owner).launch(Dispatchers.IO) {
                    val shortcuts = mutableListOf<ShortcutInfo>()
                    shortcutConfig.shortcuts?.forEach { action ->
                        if (action != null && !isLimitReached(action)) {
                            val intent = buildIntent(context, action.target, action.launchMode, action.extraFlags)
                            val iconFile = getIconFile(context, action.img)
                            if (!iconFile.exists()) cacheIcon(context, action.img)
                            if (iconFile.exists()) {
                                val bitmap = BitmapFactory.decodeFile(iconFile.absolutePath)
                                if (bitmap != null) {
                                    val icon = Icon.createWithBitmap(bitmap)
                                        val shortcut = ShortcutInfo.Builder(context, "${action.button.toByteArray(charset = Charsets.UTF_8).toByteString().base64()}_${action.target}")
                                            .setShortLabel(action.button)
                                            .setIntent(intent)
                                            .setIcon(icon)
                                            .build()
                                        shortcuts.add(shortcut)
                                }
                            }
                        }
                    }
                    shortcutManager?.setDynamicShortcuts(shortcuts)
                }
            } else removeAllShortcuts(context = context)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun removeAllShortcuts(context: Context) {
        context.getSystemService(ShortcutManager::class.java)?.removeAllDynamicShortcuts()
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun removeShortcut(context: Context, target: String) {
        context.getSystemService(ShortcutManager::class.java)?.removeDynamicShortcuts(listOf(target))
    }

    fun isEnabled() = enabledLazy.value

    // A time limit of 0 means the shortcut may be launched without limit.
    fun isLimitReached(config: ActionConfig?): Boolean {
        if (config == null) return false
        val count = Prefs.instance.getInt("$counterKeyPrefix${config.target}", 0)
        return config.timeLimit != 0 && count >= config.timeLimit
    }

    fun recordUsage(context: Context, target: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Analytics.reportCustomEvent(StringDecoder.decode("", "") + target + StringDecoder.decode("", ""))
            val config = ConfigManager.getConfig()?.recallShortcutConfig?.shortcuts?.find { action -> action?.target == target } ?: return
            val key = "$counterKeyPrefix$target"
            val newCount = Prefs.instance.getInt(key, 0) + 1
            Prefs.instance.putInt(key, newCount)
            if (config.timeLimit != 0 && newCount >= config.timeLimit) removeShortcut(context, "${config.button.toByteArray(charset = Charsets.UTF_8).toByteString().base64()}_$target")
        }
    }
}
