package probe

/** The report SDK's config crypto set-up; it holds no keys of its own. */
object ConfigCrypto {
    /**
     * Does nothing and keeps no state, so calling it again is harmless.
     */
    fun init() {}
}
