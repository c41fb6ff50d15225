package androidx.lifecycle

/**
 * The app's own observer of the process lifecycle (it lives in the androidx.lifecycle package of the
 * first commit's imports): a launch is cold until the app has come to the foreground once in this process.
 */
object ApplicationLifecycleObserver : LifecycleEventObserver {
    private var startedOnce = false

    /** Whether the app may switch its launcher icon now; off while the user is away signing in with WeChat. */
    var canChangeIcon = true
    val SINGLETON get() = this

    /**
     * addObserver must run on the main thread. An observer added while the app is already in front
     * is sent ON_START at once.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Never reset, so a launch stops being cold for the rest of the process.
        if (event == Lifecycle.Event.ON_START) startedOnce = true
    }

    @JvmStatic
    fun isColdLaunch(): Boolean = !startedOnce
}
