package app.lottery

import ad.stats.AppendHelper
import app.strings.StringDecoder

data class CountMoney(
    var count: Int = 8,
    var money: Int = 128
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        AppendHelper.appendField(builder, count, "", "")
        return AppendHelper.finish(builder, money, ')')
    }
}
