package app.ads.flow

interface EventCallback {
    fun onEvent(event: String)
}
