package app.ads.config

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.strings.StringDecoder

object BiddingWaterfallJson {
    fun toJson(waterfall: BiddingWaterfall) =
        JSONObject().apply {
            put(StringDecoder.decode("", ""), waterfall.biddingTime)
            put(StringDecoder.decode("", ""), JSONArray().apply {
                waterfall.waterfall?.forEach {
                    put(it.toJson())
                }
            })
        }

    fun parse(jsonString: String?): BiddingWaterfall? {
        try {
            JSONObject(
                jsonString ?: ""
            ).run {
                return BiddingWaterfall(
                    optInt(StringDecoder.decode("", "")),
                    optJSONArray(StringDecoder.decode("", ""))?.let {
                        mutableListOf<AdConfig>().apply {
                            repeat(it.length()) { index ->
                                add(
                                    AdConfigJson.parse(it.optJSONObject(index).toString())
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
