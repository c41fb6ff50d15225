package EdddE349dd6

import app.strings.StringDecoder

data class LaunchIntent(
    val sw: Int = 0,
    val img: String = "",
    val timeLimit: Int = 0,
    val target: String = "",
    val launchMode: String = StringDecoder.decode("", ""),
    val extraFlags: Map<String, String> = emptyMap()
) {
    companion object {
        @JvmField
        val DEFAULT_LABEL = StringDecoder.decode("", "")
        @JvmField
        val DEFAULT_TARGET = StringDecoder.decode("", "")
    }
}
