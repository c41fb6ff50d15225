package app.sync

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseCityArea(json: String?): CityAreaData? {
    try {
        // 创建 JSONObject 从 JSON 字符串
        val jsonObject = JSONObject(json ?: "")

        // 提取市名
        val cityName: String = jsonObject.optString(StringDecoder.decode("", ""))

        // 提取区数组
        val areaJsonArray: JSONArray? =
            jsonObject.optJSONArray(StringDecoder.decode("", ""))
        val areaList = areaJsonArray?.let {
            val list = ArrayList<String>()
            for (i in 0..<it.length()) {
                val item: String = it.optString(i)
                list.add(item)
            }
            list
        }

        // 使用 JSON 数据创建并返回 CityArea 对象
        return CityAreaData(cityName, areaList)
    } catch (e: JSONException) {
        return null
    }
}

fun parseCityAreaList(json: String?): Province? {
    try {
        // 创建 JSONObject 从 JSON 字符串
        val jsonObject = JSONObject(json ?: "")

        // 提取省名称
        val provinceName: String = jsonObject.optString(StringDecoder.decode("", ""))

        // 提取市数组
        val cityArray = jsonObject.optJSONArray(StringDecoder.decode("", ""))
        val cityList = cityArray?.let {
            val list = ArrayList<CityAreaData?>()
            for (i in 0..<it.length()) {
                val cityObject = it.optJSONObject(i)
                val cityJson = cityObject.toString()
                val city = parseCityArea(cityJson)
                list.add(city)
            }
            list
        }

        // 使用 JSON 数据创建并返回 Province 对象
        return Province(provinceName, cityList)
    } catch (e: JSONException) {
        return null
    }
}

fun CityAreaData.toJson(): JSONObject {
    val json = JSONObject()

    // 添加市名
    json.put(StringDecoder.decode("", ""), this.cityName)

    // 添加区数组，如果区列表为 null 则创建一个空 JSONArray
    val areaArray = JSONArray()
    this.areaList?.forEach { area ->
        areaArray.put(area)
    }
    json.put(StringDecoder.decode("", ""), areaArray)

    return json
}

fun Province.toJson(): JSONObject {
    val json = JSONObject()

    // 添加省名称
    json.put(StringDecoder.decode("", ""), this.provinceName)

    // 添加市数组，对每个 CityArea 对象调用 toJson 方法
    val cityArray = JSONArray()
    this.cityList?.forEach { city ->
        val cityJson = city?.toJson()
        cityArray.put(cityJson)
    }
    json.put(StringDecoder.decode("", ""), cityArray)

    return json
}
