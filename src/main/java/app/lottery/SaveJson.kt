package app.lottery

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.strings.StringDecoder

fun parseItem(json: String): User? {
    return try {
        val o = JSONObject(json)
        User(
            o.optString(StringDecoder.decode("", "")),
            o.optString(StringDecoder.decode("", "")),
            o.optLong(StringDecoder.decode("", "")),
            o.optString(StringDecoder.decode("", "")),
        )
    } catch (e: JSONException) {
        null
    }
}

fun parseSave(json: String): UserData? {
    return try {
        val o = JSONObject(json)
        val arr = o.optJSONArray(StringDecoder.decode("", ""))
        val users = arr?.let { a ->
            ArrayList<User?>().apply {
                for (i in 0 until a.length()) {
                    val item = a.optJSONObject(i)
                    // Entries that are not objects (e.g. saved null users) become null
                    add(item?.let { parseItem(it.toString()) })
                }
            }
        }
        val pairObj = o.optJSONObject(StringDecoder.decode("", ""))
        val data = pairObj?.toString()?.let { parsePair(it) }
        UserData(users, data)
    } catch (e: JSONException) {
        null
    }
}

/**
 * 將 User 物件序列化為 JSONObject
 */
@Throws(JSONException::class)
fun User.itemToJson(): JSONObject {
    val obj = JSONObject()
    obj.put(StringDecoder.decode("", ""), name)
    obj.put(StringDecoder.decode("", ""), avatar)
    obj.put(StringDecoder.decode("", ""), cash)
    obj.put(StringDecoder.decode("", ""), time)
    return obj
}

/**
 * 將 UserData 序列化為 JSONObject，包含 users 陣列與 totalData
 */
@Throws(JSONException::class)
fun UserData.saveToJson(): JSONObject {
    val obj = JSONObject()
    val arr = JSONArray()
    users?.forEach { u -> arr.put(u?.itemToJson()) }
    obj.put(StringDecoder.decode("", ""), arr)
    obj.put(StringDecoder.decode("", ""), totalData?.pairToJson())
    return obj
}

/**
 * 將 CountMoney 物件序列化為 JSONObject
 */
@Throws(JSONException::class)
fun CountMoney.pairToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), count)
        put(StringDecoder.decode("", ""), money)
    }
}

fun parsePair(json: String): CountMoney? {
    return try {
        JSONObject(json).let { o ->
            CountMoney(
                o.optInt(
                    StringDecoder.decode("", "")
                ),
                o.optInt(
                    StringDecoder.decode("", "")
                ),
            )
        }
    } catch (e: JSONException) {
        null
    }
}
