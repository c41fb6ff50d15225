package app.solnerel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.strings.StringDecoder

fun parseItem(json: String?): TimerItem? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        TimerItem(
            title = jsonObject.optString(
                StringDecoder.decode("", "")
            ),
            subtitle = jsonObject.optString(
                StringDecoder.decode("", "")
            ),
            imageUrl = jsonObject.optString(
                StringDecoder.decode("", "")
            ),
            url = jsonObject.optString(
                StringDecoder.decode("", "")
            ),
            duration = jsonObject.optString(
                StringDecoder.decode("", "")
            ),
            category = jsonObject.optString(
                StringDecoder.decode("", "")
            ),
        )
    } catch (_: JSONException) {
        null
    }
}

fun parseItemList(json: String?): TimerItemList? {
    return try {
        TimerItemList(
            items = JSONObject(json ?: "").optJSONArray(
                StringDecoder.decode("", "")
            )?.let {
                val mutableList = mutableListOf<TimerItem?>()
                for (index in 0 until it.length()) {
                    mutableList.add(parseItem(it.optJSONObject(index).toString()))
                }
                mutableList
            },
        )
    } catch (_: JSONException) {
        null
    }
}

fun TimerItem.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), title)
        put(StringDecoder.decode("", ""), subtitle)
        put(StringDecoder.decode("", ""), imageUrl)
        put(StringDecoder.decode("", ""), url)
        put(StringDecoder.decode("", ""), duration)
        put(StringDecoder.decode("", ""), category)
    }
}

fun TimerItemList.toJson(): JSONObject {
    return JSONObject().apply {
        put(
            StringDecoder.decode("", ""),
            JSONArray().apply {
                items?.forEach { put(it?.toJson()) }
            },
        )
    }
}
