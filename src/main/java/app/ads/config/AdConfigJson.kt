package app.ads.config

import ad.stats.toJsonObject
import ad.stats.toStringMap
import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

// Key for decoding the obfuscated strings in this file.
private const val KEY = "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"

fun fromJson(json: String?): AdConfig? {
    return try {
        val root = JSONObject(json ?: "")
        val _platform = root.optInt(StringDecoder.decode("", KEY))
        val _id = root.optString(StringDecoder.decode("", KEY))
        val _model = root.optString(StringDecoder.decode("", KEY))
        val _price = root.optInt(StringDecoder.decode("", KEY))
        val _enable = root.optInt(StringDecoder.decode("", KEY))
        val _extra = root.optJSONObject(StringDecoder.decode("", KEY)).toStringMap()
        AdConfig(_platform, _id, _model, _price, _enable, _extra)
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }
}

@Throws(JSONException::class)
fun AdConfig.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", KEY), platformId)
        put(StringDecoder.decode("", KEY), adId)
        put(StringDecoder.decode("", KEY), model)
        put(StringDecoder.decode("", KEY), price)
        put(StringDecoder.decode("", KEY), enable)
        put(StringDecoder.decode("", KEY), extra.toJsonObject())
    }
}

object AdConfigJson {
    // An entry that does not parse stays in its waterfall as a disabled one (enable 0).
    @JvmStatic
    fun parse(json: String?): AdConfig = fromJson(json) ?: AdConfig(0, "", "", 0, 0, null)
}
