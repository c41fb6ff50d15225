package payload

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads an ad entry's payload JSON (its extra) into an AdPayload; text that is not JSON gives null.
 */
object AdPayloadParser {
    @JvmStatic
    fun parse(json: String?): AdPayload? = try {
        // Null text becomes "", which does not parse, so it also gives null.
        val root = JSONObject(json ?: "")
        // Missing keys give empty strings, not null.
        AdPayload(root.optString("type"), root.optString("adType"))
    } catch (e: JSONException) {
        null
    }

    @JvmStatic
    fun serialize(payload: AdPayload): JSONObject =
        JSONObject().put("type", payload.type).put("adType", payload.adType)
}
