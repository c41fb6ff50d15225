/*
 * Starts a login that reports to a nullable callback, and sets a boolean attribution flag.
 */
package ad.frequency

interface LoginController {

    fun login(loginCallback: LoginCallback?)

    fun setAttribution(atrbStatus: Boolean)
}
