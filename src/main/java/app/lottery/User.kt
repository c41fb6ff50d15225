package app.lottery

import app.strings.StringDecoder2

data class User(
    var name: String = "",
    var avatar: String = "",
    var cash: Long = 0,
    var time: String = ""
) {
    override fun toString(): String {
        return StringDecoder2.decode(
            "",
            ""
        ) + name +
            StringDecoder2.decode("", "") + avatar +
            StringDecoder2.decode("", "") + cash +
            StringDecoder2.decode("", "") + time +
            ")"
    }
}
