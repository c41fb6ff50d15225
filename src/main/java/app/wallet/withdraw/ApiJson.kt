package app.wallet.withdraw

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun parseData(json: String?): JsonPayload? {
    return try {
        val obj = JSONObject(json ?: "")
        val value = obj.optString(StringDecoder.decode("", ""), "")
        JsonPayload(value)
    } catch (e: JSONException) {
        null
    }
}

fun parseResponse(json: String?): ApiResponse? {
    return try {
        val obj = JSONObject(json ?: "")
        ApiResponse(
            code = obj.optInt(StringDecoder.decode("", ""), 0),
            msg = obj.optString(StringDecoder.decode("", ""), ""),
            // A missing payload object yields a response without data
            data = parseData(obj.optJSONObject(StringDecoder.decode("", ""))?.toString()),
        )
    } catch (e: JSONException) {
        null
    }
}

fun JsonPayload.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), value)
    }
}

fun ApiResponse.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), code)
        put(StringDecoder.decode("", ""), msg)
        put(StringDecoder.decode("", ""), data?.toJson())
    }
}
