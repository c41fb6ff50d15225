package app.devicecheck

import android.app.Application
import android.content.Context
import ads.report.bridge.AppConfig

/** The device-check SDK's context and configuration, given by bridge.AdEventReporter.init. */
object AppContextHolder {
    var context: Context? = null
        private set
    var config: AppConfig? = null
        private set

    fun init(application: Application, config: AppConfig) {
        context = application
        this.config = config
    }
}
