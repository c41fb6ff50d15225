/*
 * Declares separate success and failure notifications for reporting a login attempt's outcome.
 */
package ad.frequency

interface LoginCallback {

    fun onLoginSuccess()
    fun onLoginFailure()
}
