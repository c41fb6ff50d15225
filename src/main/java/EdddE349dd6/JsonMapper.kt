package EdddE349dd6

import com.google.gson.Gson
import logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.strings.StringDecoder

fun parseConfig(json: String): AppConfig? {
    try {
        val cfg = JSONObject(json)

        val stayHoldTime = cfg.optLong(StringDecoder.decode("", ""), 0L)
        val pureAdditionalAd = cfg.optBoolean(StringDecoder.decode("", ""), false)
        val pureShowAd = cfg.optBoolean(StringDecoder.decode("", ""), false)
        val isShowHomeService = cfg.optInt(StringDecoder.decode("", ""), 0)
        val wechatAppId = cfg.optString(StringDecoder.decode("", ""), "")
        val mapAppKey = cfg.optString(StringDecoder.decode("", ""), "")
        val stdEcpm = cfg.optInt(StringDecoder.decode("", ""), 0)
        val trainSwitch = cfg.optInt(StringDecoder.decode("", ""), 0)
        val trainWebSwitch = cfg.optInt(StringDecoder.decode("", ""), 0)

        val appInfo = cfg.optJSONObject(StringDecoder.decode("", ""))?.let { parseAppInfo(it.toString()) }

        val liveNotification = cfg.optJSONObject(StringDecoder.decode("", ""))?.let { parseSection(it.toString()) }
        val shortcuts = cfg.optJSONObject(StringDecoder.decode("", ""))?.let { parseGroups(it.toString()) }

        // group 非必填，存在才解析
        val group = cfg.optJSONObject(StringDecoder.decode("", ""))?.let { parseAnnouncement(it.toString()) }

        return AppConfig(
            stayHoldTime, pureAdditionalAd, pureShowAd, isShowHomeService,
            wechatAppId, mapAppKey, stdEcpm, trainSwitch, trainWebSwitch,
            appInfo, liveNotification, shortcuts, group
        )
    } catch (e: Exception) {
        Logger.logger.logError(e)
    }
    return null
}

fun parseAppInfo(json: String): RewardConfig? {
    try {
        val root = JSONObject(json)
        if (root.optInt(StringDecoder.decode("", ""), 0) == 0 &&
            root.optInt(StringDecoder.decode("", ""), 0) == 0 &&
            root.optInt(StringDecoder.decode("", ""), 0) == 0 &&
            root.optInt(StringDecoder.decode("", ""), 0) == 0 &&
            root.optInt(StringDecoder.decode("", ""), 0) == 0) {
            return null
        }

        val noviceRewardShow = root.optInt(StringDecoder.decode("", ""))
        val noviceRewardGet = root.optInt(StringDecoder.decode("", ""))
        val noviceDoubleRewardShow = root.optInt(StringDecoder.decode("", ""))
        val noviceDoubleRewardGet = root.optInt(StringDecoder.decode("", ""))
        val rewardCeilingValue = root.optInt(StringDecoder.decode("", ""))

        val hugeCashItemsArr = root.optJSONArray(StringDecoder.decode("", ""))
        val hugeCashItems = hugeCashItemsArr?.let { arr ->
            ArrayList<Int>().apply {
                for (i in 0 until arr.length()) add(arr.optInt(i))
            }
        }

        val tokenRate = root.optInt(StringDecoder.decode("", ""))

        return RewardConfig(
            noviceRewardShow, noviceRewardGet, noviceDoubleRewardShow,
            noviceDoubleRewardGet, rewardCeilingValue, hugeCashItems, tokenRate
        )
    } catch (e: Exception) {
        Logger.logger.logError(e)
    }
    return null
}

// group
@Throws(JSONException::class)
fun parseAnnouncement(json: String): LaunchIntent? {
    val root = JSONObject(json)
    val flags = mutableMapOf<String, String>()
    root.optJSONObject(StringDecoder.decode("", ""))?.let { f ->
        for (k in f.keys()) {
            val v = f.optString(k, "")
            flags[k] = v
        }
    }

    return try {
        LaunchIntent(
            root.optInt(StringDecoder.decode("", "")),
            root.optString(StringDecoder.decode("", ""), ""),
            root.optInt(StringDecoder.decode("", ""), 0),
            root.optString(StringDecoder.decode("", ""), ""),
            root.optString(StringDecoder.decode("", ""), ""),
            flags
        )
    } catch (e: Exception) {
        null
    }
}

fun parseSection(json: String?): StyleGroup? {
    return try {
        val o = JSONObject(json ?: "")
        val interval = o.optInt(StringDecoder.decode("", ""), 0)
        val arr = o.optJSONArray(StringDecoder.decode("", ""))
        val list = arr?.let { a ->
            val res = mutableListOf<Style?>()
            for (i in 0 until a.length()) {
                val it = a.optJSONObject(i)
                res += parseItem(it.toString())
            }
            res
        }
        StyleGroup(interval, list)
    } catch (e: JSONException) {
        Logger.logger.logError(e)
        null
    }
}

fun parseItem(json: String?): Style? {
    return try {
        val o = JSONObject(json ?: "")
        Style(
            o.optString(StringDecoder.decode("", ""), ""),
            o.optString(StringDecoder.decode("", ""), ""),
            o.optInt(StringDecoder.decode("", ""), 0),
            o.optInt(StringDecoder.decode("", ""), 0),
            o.optString(StringDecoder.decode("", ""), ""),
            o.optJSONArray(StringDecoder.decode("", ""))?.let { arr ->
                ArrayList<String>().apply { for (i in 0 until arr.length()) add(arr.optString(i)) }
            },
            o.optJSONArray(StringDecoder.decode("", ""))?.let { arr ->
                ArrayList<String>().apply { for (i in 0 until arr.length()) add(arr.optString(i)) }
            },
            o.optJSONArray(StringDecoder.decode("", ""))?.let { arr ->
                ArrayList<String>().apply { for (i in 0 until arr.length()) add(arr.optString(i)) }
            }
        )
    } catch (e: JSONException) {
        Logger.logger.logError(e)
        null
    }
}

fun parseGroups(json: String?): ShortcutConfig? {
    return try {
        val o = JSONObject(json ?: "")
        val priority = o.optInt(StringDecoder.decode("", ""), 0)
        val arr = o.optJSONArray(StringDecoder.decode("", ""))
        val list = arr?.let { a ->
            val res = mutableListOf<ActionConfig?>()
            for (i in 0 until a.length()) {
                val it = a.optJSONObject(i)
                res += parseGroupItem(it.toString())
            }
            val json = Gson().toJson(res)
            Logger.logger.tag(StringDecoder.decode("", "")).log(json)
            res
        }
        ShortcutConfig(priority, list)
    } catch (e: JSONException) {
        Logger.logger.logError(e)
        null
    }
}

fun parseGroupItem(json: String?): ActionConfig? {
    return try {
        val o = JSONObject(json ?: "")
        ActionConfig(
            o.optString(StringDecoder.decode("", ""), ""),
            o.optString(StringDecoder.decode("", ""), ""),
            o.optInt(StringDecoder.decode("", ""), 0),
            o.optString(StringDecoder.decode("", ""), ""),
            o.optString(StringDecoder.decode("", ""), ""),
            o.optJSONObject(StringDecoder.decode("", ""))?.let { f ->
                val m = mutableMapOf<String, String>()
                for (k in f.keys()) m[k] = f.optString(k)
                m
            }
        )
    } catch (e: JSONException) {
        Logger.logger.logError(e)
        null
    }
}


/**************************
 * 序列化到 JSONObject
 **************************/

@Throws(JSONException::class)
fun AppConfig.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), stayHoldTime)
        putOpt(StringDecoder.decode("", ""), pureAdditionalAd)
        putOpt(StringDecoder.decode("", ""), pureShowAd)
        putOpt(StringDecoder.decode("", ""), isShowHomeService)
        putOpt(StringDecoder.decode("", ""), wechatAppId)
        putOpt(StringDecoder.decode("", ""), mapAppKey)
        putOpt(StringDecoder.decode("", ""), stdEcpm)
        putOpt(StringDecoder.decode("", ""), trainSwitch)
        putOpt(StringDecoder.decode("", ""), trainWebSwitch)

        putOpt(StringDecoder.decode("", ""), appRewardSystem?.toJson())
        putOpt(StringDecoder.decode("", ""), recallNotificationConfig?.toJson())
        putOpt(StringDecoder.decode("", ""), recallShortcutConfig?.toJson())
    }
}

@Throws(JSONException::class)
fun RewardConfig.toJson(): JSONObject {
    return JSONObject().apply {
        putOpt(StringDecoder.decode("", ""), noviceRewardShow)
        putOpt(StringDecoder.decode("", ""), noviceRewardGet)
        putOpt(StringDecoder.decode("", ""), noviceDoubleRewardShow)
        putOpt(StringDecoder.decode("", ""), noviceDoubleRewardGet)
        putOpt(StringDecoder.decode("", ""), rewardCeilingValue)
        // 用原始 JSONArray 放 number
        val arr = org.json.JSONArray()
        hugeCashItems?.forEach { n -> arr.put(n.toInt()) }
        put(StringDecoder.decode("", ""), arr)
        putOpt(StringDecoder.decode("", ""), tokenRate)
    }
}

@Throws(JSONException::class)
fun StyleGroup.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), interval)
        val arr = org.json.JSONArray()
        styles?.forEach { s -> arr.put(s?.toJson()) }
        put(StringDecoder.decode("", ""), arr)
    }
}

@Throws(JSONException::class)
fun Style.toJson(): JSONObject {
    return JSONObject().apply {
        putOpt(StringDecoder.decode("", ""), alias)
        putOpt(StringDecoder.decode("", ""), iconUrl)
        putOpt(StringDecoder.decode("", ""), interval)
        putOpt(StringDecoder.decode("", ""), weight)
        putOpt(StringDecoder.decode("", ""), target)
        put(StringDecoder.decode("", ""), org.json.JSONArray().apply {
            scene?.forEach { put(it) }
        })
        put(StringDecoder.decode("", ""), org.json.JSONArray().apply {
            titleList?.forEach { put(it) }
        })
        put(StringDecoder.decode("", ""), org.json.JSONArray().apply {
            contentList?.forEach { put(it) }
        })
    }
}

@Throws(JSONException::class)
fun ShortcutConfig.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), priority)
        val arr = org.json.JSONArray()
        shortcuts?.forEach { a -> arr.put(a?.toJson()) }
        put(StringDecoder.decode("", ""), arr)
    }
}

@Throws(JSONException::class)
fun ActionConfig.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), button)
        put(StringDecoder.decode("", ""), img)
        put(StringDecoder.decode("", ""), timeLimit)
        put(StringDecoder.decode("", ""), target)
        put(StringDecoder.decode("", ""), launchMode)
        if (extraFlags != null) {
            put(StringDecoder.decode("", ""), JSONObject().apply {
                extraFlags.forEach { (k, v) -> put(k, v) }
            })
        }
    }
}
