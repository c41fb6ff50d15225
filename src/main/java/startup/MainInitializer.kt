package startup

/** Extra start-up of the report SDK on Android 9 and later; the first commit gives it nothing to do. */
object MainInitializer {
    /**
     * Does nothing, and the exemptions argument is ignored.
     */
    fun init(exemptions: String) {}
}
