package app.agreement

interface LoginListener {
    fun onLoginSuccess()
    fun onSessionExpired() {}
    fun onLogout() {}
    fun onLoginError()
}
