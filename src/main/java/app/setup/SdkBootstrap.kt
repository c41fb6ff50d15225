package app.setup

import android.app.Application
import android.content.Context
import ads.report.bridge.AppConfig
import ads.report.bridge.InitCallback

/** Start-up of the report SDK: keeps the host's context and configuration and says when it is ready. */
class SdkBootstrap private constructor() {
    /**
     * Holds whichever context came last, from init or attachContext.
     */
    var context: Context? = null
        private set
    var config: AppConfig? = null
        private set

    fun init(application: Application, config: AppConfig, callback: InitCallback?) {
        context = application
        this.config = config
        // The callback runs at once on the calling thread, before init returns.
        callback?.onReady()
    }

    fun attachContext(context: Context) {
        this.context = context
    }

    /** Reports go out as they are made, so nothing waits here. */
    fun flush() {}

    companion object {
        /**
         * One shared instance, created with the companion.
         */
        private val instance = SdkBootstrap()
        fun getInstance(): SdkBootstrap = instance
    }
}
