package app.wallet.withdraw

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun WithdrawItem.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), id)
        put(StringDecoder.decode("", ""), cash)
        put(StringDecoder.decode("", ""), cashVisible)
        put(StringDecoder.decode("", ""), flag)
        put(StringDecoder.decode("", ""), weight)
        put(StringDecoder.decode("", ""), needViewCount)
        put(StringDecoder.decode("", ""), novice)
        put(StringDecoder.decode("", ""), huge)
        put(StringDecoder.decode("", ""), mirage)
        put(StringDecoder.decode("", ""), fakeNovice)
    }
}

fun fromJson(json: String?): WithdrawItem? {
    return try {
        val obj = JSONObject(json ?: "")
        WithdrawItem(
            id = obj.optInt(StringDecoder.decode("", "")),
            cash = obj.optInt(StringDecoder.decode("", "")),
            cashVisible = obj.optInt(StringDecoder.decode("", "")),
            flag = obj.optString(StringDecoder.decode("", "")),
            weight = obj.optInt(StringDecoder.decode("", "")),
            needViewCount = obj.optInt(StringDecoder.decode("", "")),
            novice = obj.optBoolean(StringDecoder.decode("", "")),
            huge = obj.optBoolean(StringDecoder.decode("", "")),
            mirage = obj.optBoolean(StringDecoder.decode("", "")),
            fakeNovice = obj.optBoolean(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun fromWalletItemData(walletItemData: AdSlotConfig): WithdrawItem {
    val cash = walletItemData.amount / 100
    val cashVisible = walletItemData.amount / 100
    val taskInfo = walletItemData.taskInfo
    return WithdrawItem(
        id = 0,
        cash = cash,
        cashVisible = cashVisible,
        flag = taskInfo?.flag,
        weight = 1,
        needViewCount = taskInfo?.needViewCount?.toInt() ?: 5,
        novice = false,
        huge = false,
        mirage = false,
        fakeNovice = false
    )
}
