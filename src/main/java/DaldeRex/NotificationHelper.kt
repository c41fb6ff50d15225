package DaldeRex

import EdddE349dd6.ConfigManager
import ads.listener.AnalyticsReporter
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.strings.StringDecoder
import com.host.mobile.ui.core.R
import com.host.mobile.ui.core.getStatusCode

object NotificationHelper {

    @JvmField
    val CHANNEL_ID = StringDecoder.decode("", "")
    @JvmField
    val CHANNEL_NAME = StringDecoder.decode("", "")

    const val NOTIFICATION_ID = 1

    fun showNotification(context: Context) {
        if (getStatusCode() == StringDecoder.decode("", "") || getStatusCode() == StringDecoder.decode("", "") || getStatusCode() == StringDecoder.decode("", "") || getStatusCode() == StringDecoder.decode("", "") || getStatusCode() == StringDecoder.decode("", "") || getStatusCode() == StringDecoder.decode("", "") || getStatusCode() == StringDecoder.decode("", "") || getStatusCode() == StringDecoder.decode("", "") || getStatusCode() == StringDecoder.decode("", "") || getStatusCode() == StringDecoder.decode("", "")) {
            val anr = AnalyticsReporter.instance
            anr.reportInfoEvent(StringDecoder.decode("", ""))
            val notificationManager =
                context.getSystemService(StringDecoder.decode("", "")) as NotificationManager
            val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
            if (areNotificationsEnabled) {
                anr.reportInfoEvent(StringDecoder.decode("", ""))
            } else {
                anr.reportInfoEvent(StringDecoder.decode("", ""))
            }

            // 创建 RemoteViews，根据不同的状态码使用不同的布局
            val notificationLayout = when (getStatusCode()) {
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") -> RemoteViews(
                    context.packageName,
                    R.layout.DDtttt2t583
                )
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") -> {
                    when (SettingsPrefs.style) {
                        1 -> RemoteViews(context.packageName, R.layout.Dhhh452hD6h)
                        2 -> RemoteViews(context.packageName, R.layout.DjDjjj1j827)
                        3 -> RemoteViews(context.packageName, R.layout.Djj1071Djjj)
                        else -> null
                    }
                }
                StringDecoder.decode("", "") -> RemoteViews(context.packageName, R.layout.DnnnDnn8055)
                StringDecoder.decode("", "") -> RemoteViews(context.packageName, R.layout.DsDsss687s6)
                StringDecoder.decode("", "") -> RemoteViews(context.packageName, R.layout.DDa1aaa708a)
                StringDecoder.decode("", "") -> {
                    val notificationLayout1 =
                        RemoteViews(context.packageName, R.layout.Dd3846dddDd)
                    updateAmountText(notificationLayout1)
                    notificationLayout1
                }
                StringDecoder.decode("", "") -> {
                    val notificationLayout1 =
                        RemoteViews(context.packageName, R.layout.Ddd8605Dddd)
                    updateAmountText(notificationLayout1)
                    notificationLayout1
                }
                else -> null
            }

            val intent = Intent(context.packageName + StringDecoder.decode(
                "", ""
            )).apply {
                putExtra(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + getStatusCode()
                )
            }
            val flagImmutable = if (VERSION.SDK_INT >= VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            notificationLayout?.setOnClickPendingIntent(
                R.id.J146Jo2oooo,
                PendingIntent.getActivity(context, SystemClock.elapsedRealtime().toInt(), intent, flagImmutable)
            )

            // 创建通知 channel
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableVibration(true)
                channel.vibrationPattern = longArrayOf(0, 500, 500, 500)
                notificationManager.createNotificationChannel(channel)
            }

            // 创建通知
            val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.A185hhAhh6h)
                .setContent(notificationLayout)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVibrate(longArrayOf(0, 500, 500, 500))
                .setDefaults(Notification.DEFAULT_SOUND)
                .setTimeoutAfter(5000)
                .setAutoCancel(true)

            val manager =
                context.getSystemService(StringDecoder.decode("", "")) as NotificationManager
            manager.notify(NOTIFICATION_ID, notificationBuilder.build())

            // 震动
            val vibrator =
                context.getSystemService(StringDecoder.decode("", "")) as Vibrator
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 500, 500, 500), -1))
            } else {
                vibrator.vibrate(longArrayOf(0, 500, 500, 500), -1)
            }
        }
    }

    // 在布局中显示金额文本
    fun updateAmountText(notificationLayout: RemoteViews) {
        val text3 = R.id.M3nnnMnn112
        val cachedConfig = ConfigManager.instance.getAppSettings().noviceRewardShow.toFloat()
        val money = ConfigManager.instance.getAppSettings().tokenRate
        val result = (cachedConfig / money).toString() + "元"
        notificationLayout.setTextViewText(
            text3, result
        )
    }
}
