package app.home2

/** One entry of the password notebook: a name and its password. */
data class Password(val name: String, val password: String)
