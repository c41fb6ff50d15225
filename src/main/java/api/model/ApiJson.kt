package api.model

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

// Returns null when the input is not valid JSON.
fun parseTimestamp(json: String): Timestamp? {
    return try {
        val jsonObject = JSONObject(json)
        val timestamp = jsonObject.optLong(StringDecoder.decode("", ""))
        Timestamp(timestamp)
    } catch (e: JSONException) {
        null
    }
}

// Returns null when the input is not valid JSON.
fun parseResponse(json: String): ApiResponse? {
    return try {
        val jsonObject = JSONObject(json)
        val code = jsonObject.optInt(StringDecoder.decode("", ""))
        val message = jsonObject.optString(StringDecoder.decode("", ""))
        val dataObject = jsonObject.optJSONObject(StringDecoder.decode("", ""))
        val data = dataObject?.toString()?.let { parseTimestamp(it) }
        ApiResponse(code, message, data)
    } catch (e: JSONException) {
        null
    }
}

@Throws(JSONException::class)
fun Timestamp.timestampToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), timestamp)
    }
}

@Throws(JSONException::class)
fun ApiResponse.responseToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), code)
        put(StringDecoder.decode("", ""), msg)
        put(StringDecoder.decode("", ""), data?.timestampToJson())
    }
}
