package app.ads.config

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object MediationJson {
    @JvmStatic
    fun fromJson(json: String?): ParallelConfig? {
        return try {
            val jsonObject = JSONObject(json ?: "")

            val parallelSize = jsonObject.optInt(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            val parallelTime = jsonObject.optInt(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            val waterfallJson = jsonObject.optJSONArray(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            val waterfall = waterfallJson?.let {
                val waterfallList = mutableListOf<AdConfig>()
                for (i in 0 until it.length()) {
                    waterfallList.add(
                        AdConfigJson.parse(
                            it.optJSONObject(i).toString()
                        )
                    )
                }
                waterfallList
            }

            ParallelConfig(
                parallelSize = parallelSize,
                parallelTime = parallelTime,
                waterfall = waterfall
            )
        } catch (e: JSONException) {
            null
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJson(parallelConfig: ParallelConfig): JSONObject {
        val jsonObject = JSONObject()

        jsonObject.put(StringDecoder.decode("", ""), parallelConfig.parallelSize)
        jsonObject.put(StringDecoder.decode("", ""), parallelConfig.parallelTime)


        val waterfallArray = JSONArray()

        parallelConfig.waterfall?.forEach {
            waterfallArray.put(it.toJson())
        }
        jsonObject.put(StringDecoder.decode("", ""), waterfallArray)
        return jsonObject
    }
}
