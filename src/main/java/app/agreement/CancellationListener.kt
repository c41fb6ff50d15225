package app.agreement

fun interface CancellationListener {
    fun onCancel()
}
