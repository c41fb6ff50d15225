package app.chat

interface MessageListener {
    fun onMessagePosition(messageId: Int, position: Int)
}
