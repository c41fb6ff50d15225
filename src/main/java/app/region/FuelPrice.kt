package app.region

import app.strings.StringDecoder2
import org.json.JSONObject

private const val DECODE_KEY = "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"

private fun decode(encoded: String): String = StringDecoder2.decode(encoded, DECODE_KEY)

/**
 * One province's fuel prices. Every field defaults to "", so a missing key gives empty text, never
 * null.
 */
data class FuelPrice(
    val province: String = "",
    val type98: String = "",
    val updateTime: String = "",
    val type89: String = "",
    val type0: String = "",
    val type95: String = "",
    val type92: String = ""
) {
    override fun toString(): String = buildString {
        append(decode(""))

        // Each value is followed by the label of the next field
        append(province).append(decode(""))
        append(type98).append(decode(""))
        append(updateTime).append(decode(""))
        append(type89).append(decode(""))
        append(type0).append(decode(""))
        append(type95).append(decode(""))

        // The last value is closed by the parenthesis instead of a following label.
        append(type92).append(')')
    }

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put(decode(""), province)
            put(decode(""), type98)
            put(decode(""), updateTime)
            put(decode(""), type89)
            put(decode(""), type0)
            put(decode(""), type95)
            put(decode(""), type92)
        }
    }

    companion object {
        fun parseList(jsonString: String): List<FuelPrice> {
            // An empty string gives an empty list instead of a JSON error. Any other text that is
            // not a JSON object throws JSONException.
            if (jsonString.isEmpty()) return emptyList()

            return buildList {
                // A missing array gives an empty list.
                JSONObject(jsonString)
                    .optJSONArray(decode(""))
                    ?.let { categoryArray ->
                        for (i in 0 until categoryArray.length()) {
                            // Entries that are not objects are skipped, so the list can be shorter
                            // than the array.
                            categoryArray.optJSONObject(i)?.let { item -> add(parseItem(item)) }
                        }
                    }
            }
        }

        /**
         * Absent keys read as "" through optString's fallback.
         */
        fun parseItem(jsonObject: JSONObject): FuelPrice {
            return FuelPrice(
                province = jsonObject.optString(decode(""), ""),
                type98 = jsonObject.optString(decode(""), ""),
                updateTime = jsonObject.optString(decode(""), ""),
                type89 = jsonObject.optString(decode(""), ""),
                type0 = jsonObject.optString(decode(""), ""),
                type95 = jsonObject.optString(decode(""), ""),
                type92 = jsonObject.optString(decode(""), "")
            )
        }
    }
}
