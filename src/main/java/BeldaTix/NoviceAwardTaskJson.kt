package BeldaTix

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun NoviceAwardDayTask.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), this@toJson.id)
        put(StringDecoder.decode("", ""), this@toJson.day)
        put(StringDecoder.decode("", ""), this@toJson.dayMode)
        put(StringDecoder.decode("", ""), this@toJson.lockStatus)
        put(StringDecoder.decode("", ""), this@toJson.taskType)
        put(StringDecoder.decode("", ""), this@toJson.taskName)
        put(StringDecoder.decode("", ""), this@toJson.taskProgressTotal)
        put(StringDecoder.decode("", ""), this@toJson.taskProgressCurrent)
        put(StringDecoder.decode("", ""), this@toJson.taskReceive)
        put(StringDecoder.decode("", ""), this@toJson.taskReward)
    }
}

fun fromJson(json: String?): NoviceAwardDayTask? {
    return try {
        val obj = JSONObject(json ?: "")
        NoviceAwardDayTask(
            id = obj.optInt(StringDecoder.decode("", "")),
            day = obj.optInt(StringDecoder.decode("", "")),
            dayMode = obj.optInt(StringDecoder.decode("", "")),
            lockStatus = obj.optBoolean(StringDecoder.decode("", "")),
            taskType = obj.optInt(StringDecoder.decode("", "")),
            taskName = obj.optString(StringDecoder.decode("", "")),
            taskProgressTotal = obj.optInt(StringDecoder.decode("", "")),
            taskProgressCurrent = obj.optInt(StringDecoder.decode("", "")),
            taskReceive = obj.optBoolean(StringDecoder.decode("", "")),
            taskReward = obj.optInt(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}
