package appflags

/**
 * The consent the home screen requests for ad users (ads on, not subscribed, not a debug build). It is not
 * the agreement: AgreementDialog needs a screen to show on and a listener for the answer, and this call passes
 * neither. It names nothing to ask through and the tree has no consent service, so there is nothing for it to do.
 */
object Consent {
    /**
     * Returns at once. Callers get no answer or callback from it.
     */
    fun requestConsent() {}
}
