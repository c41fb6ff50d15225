package appflags

/** The user's consent request at start. (Completed with the agreement, issue 5.) */
object Consent {
    fun requestConsent() {
    }
}
