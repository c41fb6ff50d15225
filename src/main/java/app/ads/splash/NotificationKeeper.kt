package app.ads.splash

import app.file.AppContextHolder
import AldaZa.NetworkUtil
import logging.Logger as AdLogging
import app.strings.StringDecoder2
import app.util.pick
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.home.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 懒加载的持久协程作业 [Job]，每 10 秒刷新一次状态通知. */
private val job by lazy {
    ProcessLifecycleOwner.get().lifecycleScope
        .launch {
            while (true) {
                showStatusNotification(AppContextHolder.instance.context)
                delay(10000L)
            }
        }
}

fun showStatusNotification(context: Context) = postStatusNotification(context)

/** 获取（懒加载的）持久协程作业 [Job]. */
@JvmName("statusJob") fun getJob(): Job = job

/** 确保持久化协程作业运行 */
fun ensureJobActive() {
    val tag = StringDecoder2.decode("", "")
    AdLogging.tag(tag).log(
        StringDecoder2.decode(
            "",
            ""
        )
    )
    if (!getJob().isActive) {
        val tag = StringDecoder2.decode("", "")
        AdLogging.tag(tag).log(
            StringDecoder2.decode("", "")
        )
        getJob().start()
    }
}

/** 投递状态通知 */
fun postStatusNotification(context: Context) {
    AdLogging.tag(StringDecoder2.decode("", ""))
        .log(
            StringDecoder2.decode(
                "",
                ""
            )
        )
    val mainChannelId =
        StringDecoder2.decode("", "")
    val notificationManager = NotificationManagerCompat.from(context)
    // 判断通知系统权限有没有被禁用
    if (notificationManager.areNotificationsEnabled()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(
                mainChannelId
            ) == null
        ) {
            val mainChannelName =
                StringDecoder2.decode("", "")
            val mainChannel = NotificationChannel(
                mainChannelId,
                mainChannelName,//名称
                NotificationManager.IMPORTANCE_LOW
            )
            mainChannel.setSound(null, null)
            mainChannel.enableLights(false)
            notificationManager.createNotificationChannel(mainChannel)
        }
        val remoteView: RemoteViews
        val launch = Intent(
            context.packageName + StringDecoder2.decode(
                "",
                ""
            )
        )
        launch.addCategory(
            StringDecoder2.decode(
                "",
                ""
            )
        )
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (NetworkUtil.isWifiConnected() && isFirstRun()) {
            val openShade = RemoteViews(context.packageName, R.layout.notification_h1)
            launch.putExtra(
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", "")
            )
            launch.putExtra(
                StringDecoder2.decode("", ""),
                StringDecoder2.decode(
                    "",
                    ""
                )
            )
            remoteView = openShade
        } else {
            val autoEnabled = RemoteViews(context.packageName, R.layout.notification_h2)
            launch.putExtra(
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", "")
            )
            launch.putExtra(
                StringDecoder2.decode("", ""),
                StringDecoder2.decode(
                    "",
                    ""
                )
            )
            val entries = loadGeneratedEntries()
            autoEnabled.setTextViewText(
                R.id.chi_screen,
                entries.pick(-1).name
            )
            autoEnabled.setTextViewText(
                R.id.chi_nearby,
                entries[0].name
            )
            remoteView = autoEnabled
        }
        val pendingIntentFlag =
            if (Build.VERSION_CODES.S <= android.os.Build.VERSION.SDK_INT) PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        remoteView.setOnClickPendingIntent(
            R.id.down,
            PendingIntent.getActivity(
                context,
                SystemClock.elapsedRealtime().toInt(),
                launch,
                pendingIntentFlag
            )
        )
        val statusKind = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, mainChannelId)
                .setCustomContentView(remoteView)
                .setWhen(System.currentTimeMillis())
                .setDefaults(8)
                .setSmallIcon(com.b.w.mobile.ui.core.R.mipmap.biao)
                .build()
        } else {
            NotificationCompat
                .Builder(context, mainChannelId)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContent(remoteView)
                .setWhen(System.currentTimeMillis())
                .setDefaults(8)
                .setSmallIcon(com.b.w.mobile.ui.core.R.mipmap.biao)
                .build().apply {
                    flags = Notification.FLAG_ONGOING_EVENT
                }
        }
        notificationManager.cancel(918)
        notificationManager.notify(918, statusKind)
    }
}
