package DaldeRex

import org.json.JSONException
import org.json.JSONObject
import app.strings.StringDecoder2

fun fromJson(json: String): AdRequest? {
    return try {
        val obj = JSONObject(json)

        AdRequest(
            uuid = obj.optString(StringDecoder2.decode("", "")),
            slotId = obj.optInt(StringDecoder2.decode("", "")),
            platformId = obj.optInt(StringDecoder2.decode("", "")),
            adId = obj.optString(StringDecoder2.decode("", "")),
            price = obj.optInt(StringDecoder2.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun AdRequest.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder2.decode("", ""), uuid)
        put(StringDecoder2.decode("", ""), slotId)
        put(StringDecoder2.decode("", ""), platformId)
        put(StringDecoder2.decode("", ""), adId)
        put(StringDecoder2.decode("", ""), price)
    }
}
