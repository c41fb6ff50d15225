package ad.stats

import org.json.JSONObject

/**
 * A null map gives an empty object.
 */
fun Map<String, String>?.toJsonObject(): JSONObject = JSONObject().also { json ->
    this?.forEach { (key, value) -> json.put(key, value) }
}

fun JSONObject?.toStringMap(): Map<String, String>? = this?.let { json ->
    json.keys().asSequence().associateWith { json.optString(it) }
}

/**
 * Null or unparsable text gives 0.0, which looks the same as a real zero.
 */
fun parseDoubleOrZero(text: String?): Double = text?.toDoubleOrNull() ?: 0.0

@JvmName("parseDoubleOrZeroExt")
fun String?.parseDoubleOrZero(): Double = parseDoubleOrZero(this)

fun String?.toDoubleOrZero(): Double = parseDoubleOrZero(this)
