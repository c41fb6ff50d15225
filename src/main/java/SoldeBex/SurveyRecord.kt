package SoldeBex

import ad.stats.AppendHelper
import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONObject

data class SurveyRecord(
    var id: String = "",
    var testTime: Long = 0,
    var wifiCount: Int = 0,
    var radiationIndex: Int = 0,
    var safetyLevel: String = StringDecoder.decode("", "")
) {
    fun toJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.decode("", ""), id)
        jsonObject.put(StringDecoder.decode("", ""), testTime)
        jsonObject.put(StringDecoder.decode("", ""), wifiCount)
        jsonObject.put(StringDecoder.decode("", ""), radiationIndex)
        jsonObject.put(StringDecoder.decode("", ""), safetyLevel)
        return jsonObject.toString()
    }

    // Field labels are kept encoded and decoded while building the text.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        AppendHelper.append(builder, id, "TkFNVEBGZFtVUQs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n")
        builder.append(testTime)
        builder.append(StringDecoder.decode("", ""))
        AppendHelper.append(builder, wifiCount, "TkFLUFdbUUZRW1h7D1ZdSgs=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n")
        AppendHelper.append(builder, radiationIndex, "TkFKUFVXREt0UUBXDQ8=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n")
        return AppendHelper.appendClosing(builder, safetyLevel, ')')
    }

    companion object {
        fun fromJson(jsonString: String): SurveyRecord? {
            return try {
                val jsonObject = JSONObject(jsonString)
                SurveyRecord(
                    id = jsonObject.optString(StringDecoder.decode("", ""), ""),
                    testTime = jsonObject.optLong(StringDecoder.decode("", ""), 0),
                    wifiCount = jsonObject.optInt(StringDecoder.decode("", ""), 0),
                    radiationIndex = jsonObject.optInt(StringDecoder.decode("", ""), 0),
                    safetyLevel = jsonObject.optString(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                )
            } catch (_: Exception) {
                null
            }
        }

        fun fromJsonArray(jsonArrayString: String): List<SurveyRecord>? {
            return try {
                val jsonArray = JSONArray(jsonArrayString)
                val records = ArrayList<SurveyRecord>()
                for (i in 0 until jsonArray.length()) {
                    fromJson(jsonArray.getString(i))?.let { records.add(it) }
                }
                records
            } catch (_: Exception) {
                null
            }
        }
    }
}
