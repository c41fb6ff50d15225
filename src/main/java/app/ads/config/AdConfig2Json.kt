package app.ads.config

import app.strings.StringDecoder2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A null string parses as empty and fails like any malformed JSON: the error is printed and null
 * is returned.
 */
fun parseAdConfig(json: String?): AdConfig2? = try {
    val o = JSONObject(json ?: "")

    val pi = o.optJSONObject(StringDecoder2.decode("", ""))?.let { m ->
        mutableMapOf<Int, String>().also { dst ->
            for (k in m.keys()) dst[k.toInt()] = m.optString(k)
        }
    }

    val contents = o.optJSONArray(StringDecoder2.decode("", ""))?.let { a ->
        mutableListOf<Int>().apply { for (i in 0 until a.length()) add(a.optInt(i)) }
    }

    val adList = o.optJSONArray(StringDecoder2.decode("", ""))?.let { a ->
        mutableListOf<AdSlot2?>().apply {
            // An element that is not an object becomes the text "null", so its slot parses as null
            // and is kept as a null entry.
            for (i in 0 until a.length()) add(AdSlot2Json.parse(a.optJSONObject(i).toString()))
        }
    }

    AdConfig2(pi, contents, adList)
} catch (e: JSONException) {
    e.printStackTrace()
    null
}

@Throws(JSONException::class)
fun AdConfig2.toJson(): JSONObject {
    val obj = JSONObject()

    obj.put(
        StringDecoder2.decode("", ""),
        JSONObject().apply {
            // Platform ids are written as string keys, which parseAdConfig reads back with toInt.
            platformInfo?.forEach { (platformId, appId) ->
                put(platformId.toString(), appId)
            }
        }
    )

    obj.put(
        StringDecoder2.decode("", ""),
        JSONArray().apply {
            contents?.forEach { contents -> put(contents) }
        }
    )

    obj.put(
        StringDecoder2.decode("", ""),
        JSONArray().apply {
            // A null slot is written as a JSON null element, keeping positions in the list.
            adList?.forEach { adSlot -> put(adSlot?.let { AdSlot2Json.toJson(it) }) }
        }
    )

    return obj
}
