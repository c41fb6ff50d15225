package app.lottery

import app.strings.StringDecoder2

data class UserData(
    var users: ArrayList<User?>? = ArrayList(),
    var totalData: CountMoney? = CountMoney(8, 128)
) {
    override fun toString(): String {
        return StringDecoder2.decode(
            "",
            ""
        ) + users +
            StringDecoder2.decode("", "") + totalData +
            ")"
    }
}
