package app

import android.app.Application

/** The application: sets the app's own start-up code going. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        app.file.AppContextHolder.init(this)
    }

    companion object {
        @JvmStatic
        var instance: App? = null
    }
}
