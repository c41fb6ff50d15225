package app.ads.config

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.strings.StringDecoder

object AppWaterfallJson {
    fun toJson(app: AppWaterfall) =
        JSONObject().apply {
            put(StringDecoder.decode("", ""), JSONArray().apply {
                app.waterfall?.forEach {
                    put(it.toJson())
                }
            })
        }

    fun parse(jsonString: String?): AppWaterfall? {
        try {
            JSONObject(
                jsonString ?: ""
            ).run {
                return AppWaterfall(
                    optJSONArray(StringDecoder.decode("", ""))?.let {
                        mutableListOf<AdConfig>().apply {
                            repeat(it.length()) { i ->
                                add(
                                    AdConfigJson.parse(it.optJSONObject(i).toString())
                                )
                            }
                        }
                    },
                )
            }
        } catch (_: JSONException) {
            return null
        }
    }
}
