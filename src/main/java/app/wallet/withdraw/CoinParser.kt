package app.wallet.withdraw

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Парсит JSON-массив записей.
 * Возвращает CoinList или null.
 */
fun parseCoinList(json: String?): CoinList? {
    return try {
        val arr  = JSONArray(json ?: "")
        val list = mutableListOf<RateTier>()
        for (i in 0 until arr.length()) {
            parseCoinRecord(arr.optJSONObject(i).toString())?.let { list.add(it) }
        }
        CoinList(records = list)
    } catch (e: JSONException) {
        null
    }
}

/**
 * Парсит один объект записи.
 * Возвращает RateTier или null при ошибке.
 */
fun parseCoinRecord(json: String?): RateTier? {
    return try {
        val o = JSONObject(json ?: "")
        RateTier(
            o.optInt(StringDecoder.decode("", "")),
            o.optInt(StringDecoder.decode("",     "")),
            o.optString(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) { null }
}
