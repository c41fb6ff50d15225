package com.mobile.ui.recall

import EdddE349dd6.Style
import JalviLor.ShortcutHelper
import ad.splash.SceneController
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import neo.android.ctscroge.tjb.R

/**
 * The recall notification of a remote-config style (SceneController): one of its titles and texts, opening its
 * target as the app's shortcuts do. Notes the time, which starts the global and the style's cool-downs. [scene] is the
 * event that brought it.
 */
object RecallNotifier {
    private const val CHANNEL_ID = "recall"

    fun showNotification(context: Context, item: Style, scene: String) {
        val now = SystemClock.elapsedRealtime()
        SceneController.lastSceneTime = now
        item.alias?.let { SceneController.sceneRecallTimes[it] = now }
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.content_recall_channel), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val intent = ShortcutHelper.buildIntent(context, item.target ?: "", "")
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(com.b.w.mobile.ui.core.R.mipmap.biao)
            .setContentTitle(item.titleList?.filterNotNull()?.randomOrNull())
            .setContentText(item.contentList?.filterNotNull()?.randomOrNull())
            .setContentIntent(PendingIntent.getActivity(context, now.toInt(), intent, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        manager.notify(item.alias.hashCode(), notification)
    }
}
