package app.http

/** Module set-up of the report SDK; its modules start with the Application. */
object ModuleInitializer {
    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    fun init() {}
}
