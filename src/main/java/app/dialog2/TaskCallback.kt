package app.dialog2

interface TaskCallback {
    fun onFinished()
}
