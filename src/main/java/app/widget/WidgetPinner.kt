package app.widget

import EdddE349dd6.LaunchIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build

/** Asks the launcher to pin the app's home-screen widget when the remote config switches it on (sw 1). */
object WidgetPinner {
    fun requestPin(context: Context, config: LaunchIntent?) {
        // A null config counts as switched off. Pin requests need Android O (API 26) or later.
        if (config?.sw != 1 || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = AppWidgetManager.getInstance(context)
        // Only this package's first widget provider is offered. With none installed, nothing is
        // requested.
        val widget = manager.getInstalledProvidersForPackage(context.packageName, null).firstOrNull() ?: return
        if (manager.isRequestPinAppWidgetSupported) manager.requestPinAppWidget(widget.provider, null, null)
    }
}
