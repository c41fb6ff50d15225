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
        put(StringDecoder.decode("", ""), isNovice)
        put(StringDecoder.decode("", ""), isHuge)
        put(StringDecoder.decode("", ""), isMirage)
        put(StringDecoder.decode("", ""), isFakeNovice)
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
            isNovice = obj.optBoolean(StringDecoder.decode("", "")),
            isHuge = obj.optBoolean(StringDecoder.decode("", "")),
            isMirage = obj.optBoolean(StringDecoder.decode("", "")),
            isFakeNovice = obj.optBoolean(StringDecoder.decode("", ""))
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
        isNovice = false,
        isHuge = false,
        isMirage = false,
        isFakeNovice = false
    )
}
