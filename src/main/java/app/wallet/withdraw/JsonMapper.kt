package app.wallet.withdraw

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun WithdrawTaskInfo.itemToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), this@itemToJson.flag)
        put(StringDecoder.decode("", ""), this@itemToJson.viewCount)
        put(StringDecoder.decode("", ""), this@itemToJson.needViewCount)
        put(StringDecoder.decode("", ""), this@itemToJson.loginDay)
        put(StringDecoder.decode("", ""), this@itemToJson.needLoginDays)
        put(StringDecoder.decode("", ""), this@itemToJson.canWithDraw)
    }
}

fun CoinRecordPage.batchToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), this@batchToJson.coin)
        put(StringDecoder.decode("", ""), JSONArray().apply {
            this@batchToJson.list?.forEach { put(it?.let { it1 -> it1.slotToJson() }) }
        })
        put(StringDecoder.decode("", ""), this@batchToJson.updateTime)
    }
}

fun AdSlotConfig.slotToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), this@slotToJson.id)
        put(StringDecoder.decode("", ""), this@slotToJson.type)
        put(StringDecoder.decode("", ""), this@slotToJson.item?.let { it.itemToJson() })
    }
}

fun parseItem(jsonStr: String?): WithdrawTaskInfo? {
    try {
        val obj = JSONObject(jsonStr ?: "")
        return WithdrawTaskInfo(
            flag = obj.optString(StringDecoder.decode("", "")),
            viewCount = obj.optInt(StringDecoder.decode("", "")),
            needViewCount = obj.optInt(StringDecoder.decode("", "")),
            loginDay = obj.optInt(StringDecoder.decode("", "")),
            needLoginDays = obj.optInt(StringDecoder.decode("", "")),
            canWithDraw = obj.optBoolean(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        return null
    }
}

fun parseBatch(jsonStr: String?): CoinRecordPage? {
    try {
        val obj = JSONObject(jsonStr ?: "")
        return CoinRecordPage(
            coin = obj.optInt(StringDecoder.decode("", "")),
            list = obj.optJSONArray(StringDecoder.decode("", ""))?.let { arr ->
                List(arr.length()) { parseSlot(arr.optJSONObject(it)?.toString()) }
            },
            updateTime = obj.optString(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        return null
    }
}

fun parseSlot(jsonStr: String?): AdSlotConfig? {
    try {
        val obj = JSONObject(jsonStr ?: "")
        return AdSlotConfig(
            id = obj.optInt(StringDecoder.decode("", "")),
            type = obj.optInt(StringDecoder.decode("", "")),
            item = parseItem(obj.optJSONObject(StringDecoder.decode("", ""))?.toString())
        )
    } catch (e: JSONException) {
        return null
    }
}
