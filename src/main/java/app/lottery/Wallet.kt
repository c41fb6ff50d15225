package app.lottery

import prefs.Prefs as AppPrefs
import app.strings.StringDecoder
import app.task.GameConfig
import app.wallet.withdraw.AdSettings

object Wallet {
    // Keys and helpers
    val tagKey = StringDecoder.decode("", "")
    val itemKey = StringDecoder.decode("", "")
    val flagKey = StringDecoder.decode("", "")


    var nickname = StringDecoder.decode("", "")
    var summary = StringDecoder.decode("", "")

    /**
     * 將金額加到 balanceFlow 的目前餘額。
     */
    fun addMoney(addMoney : Long) {
        val flow = AdSettings.coinFlow
        flow.value = flow.value + addMoney.toInt()
    }

    val isRich : Boolean
        get() = money >= 50000L



    fun readFlag(): Boolean = AppPrefs.get()
        .getBoolean(flagKey, true)

    val points : Int
        get() = AppPrefs.get().getInt(StringDecoder.decode("", ""), 0)

    val level : Int
        get() {
            val point = points
            return when (point) {
                0 -> 1
                in 1..2 -> 2
                in 3..5 -> 3
                in 6..10 -> 4
                in 11..20 -> 5
                in 21..50 -> 6
                in 51..100 -> 7
                in 101..200 -> 8
                in 201..320 -> 9
                in 321..470 -> 10
                in 471..600 -> 11
                in 601..800 -> 12
                in 801..1200 -> 13
                in 1201..1800 -> 14
                in 1800..3000 -> 15
                in 3000..Int.MAX_VALUE -> 16
                else -> 1
            }
        }

    val storedCount : Int
        get() = GameConfig.sc

    val money : Long get() = (AdSettings.coinFlow.value * 1L)

    fun clearFlag() {
        AppPrefs.get().putBoolean(flagKey, false)
    }
}
