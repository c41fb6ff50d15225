package app.ads.config

import org.json.JSONException
import org.json.JSONObject

/**
 * A splash entry's own settings, read from its extra: how long the SDK may take to fetch (ms).
 */
data class SplashConfig(val timeout: Int)

object SplashConfigLookup {
    /** An extra without a timeout, or not JSON, gives null and the adapter's default. */
    @JvmStatic
    fun lookup(extra: String?): SplashConfig? = try {
        // A timeout that is present but not a number throws JSONException and also gives null.
        JSONObject(extra ?: "").takeIf { it.has("timeout") }?.let { SplashConfig(it.getInt("timeout")) }
    } catch (e: JSONException) {
        null
    }
}
