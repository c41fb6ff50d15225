package app.flip

interface IndexCallback {
    fun onIndexSelected(index: Int)
}
