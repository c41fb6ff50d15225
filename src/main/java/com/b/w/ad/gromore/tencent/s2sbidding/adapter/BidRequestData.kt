package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * 将出价请求相关的数据转换为 JSON 对象的扩展函数。
 * 键名以编码形式保存，运行时经 [StringDecoder] 解码。
 */

/**
 * 将[App]实例转换为JSON，可选字段为null时不写入。
 * @return 转换后的JSON对象。
 */
fun App.appToJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(StringDecoder.decode("", ""), id)
    jsonObject.put(StringDecoder.decode("", ""), name)
    storeUrl?.let {
        jsonObject.put(StringDecoder.decode("", ""), it)
    }
    return jsonObject
}

fun BidRequest.bidRequestToJson(): JSONObject {
    val bidRequestJson = JSONObject()
    bidRequestJson.put(StringDecoder.decode("", ""), requestId)
    bidRequestJson.put(StringDecoder.decode("", ""), JSONArray(imps.map { it.impToJson() }))
    bidRequestJson.put(StringDecoder.decode("", ""), app.appToJson())
    bidRequestJson.put(StringDecoder.decode("", ""), device.deviceToJson())
    currencies?.let {
        bidRequestJson.put(StringDecoder.decode("", ""), JSONArray(it))
    }
    bidRequestJson.put(StringDecoder.decode("", ""), ext.extToJson())
    return bidRequestJson
}

/**
 * 将[Ext]对象转换为JSON格式的[JSONObject]。
 *
 * 某些属性是可选的，只有当它们不为null时才会被添加到JSON对象中。
 *
 * @return 包含[Ext]对象属性的JSON表示。
 */
fun Ext.extToJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(StringDecoder.decode("", ""), buyerId)
    jsonObject.put(StringDecoder.decode("", ""), wxInstalled)
    opensdkVer?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    supportH265?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    supportSplashZoomout?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    jsonObject.put(StringDecoder.decode("", ""), sdkInfo)
    return jsonObject
}

/**
 * 将地理位置对象转换为JSONObject。
 * 经纬度为null时不写入。
 *
 * @return 返回转换后的JSONObject对象。
 */
fun Geo.geoToJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(StringDecoder.decode("", ""), country)
    lat?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    lon?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    return jsonObject
}

/**
 * 将Imp对象转换为JSON格式
 *
 * 如果某个可选属性为null，则不将该属性添加到JSONObject中。
 *
 * @return 转换后的JSONObject
 */
fun Imp.impToJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(StringDecoder.decode("", ""), impId)
    bidFloor?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    bidFloorCurrency?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    video?.let { jsonObject.put(StringDecoder.decode("", ""), it.videoToJson()) }
    jsonObject.put(StringDecoder.decode("", ""), tagId)
    adCount?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    return jsonObject
}

/**
 * 将给定的设备扩展对象转换为JSON格式的对象。
 *
 * @return 包含设备扩展信息的JSONObject对象。
 */
fun DeviceExt.deviceExtToJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(StringDecoder.decode("", ""), oaid)
    jsonObject.put(StringDecoder.decode("", ""), androidId)
    timeZone?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    return jsonObject
}

fun Video.videoToJson(): JSONObject {
    val jsonObject = JSONObject()
    width?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    height?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    minDuration?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    maxDuration?.let { jsonObject.put(StringDecoder.decode("", ""), it) }
    return jsonObject
}

/**
 * 将Device对象转换为JSONObject类型。
 * 可选属性为null时不写入。
 *
 * @return 转换后的JSONObject，包含了device的各种属性数据。
 */
fun Device.deviceToJson(): JSONObject {
    val deviceJson = JSONObject()
    deviceJson.put(StringDecoder.decode("", ""), userAgent)
    ip?.let { deviceJson.put(StringDecoder.decode("", ""), it) }
    ipv6?.let { deviceJson.put(StringDecoder.decode("", ""), it) }
    deviceJson.put(StringDecoder.decode("", ""), height)
    deviceJson.put(StringDecoder.decode("", ""), width)
    deviceJson.put(StringDecoder.decode("", ""), connectionType)
    deviceJson.put(StringDecoder.decode("", ""), ifa)
    deviceJson.put(StringDecoder.decode("", ""), didmd5)
    geo?.let { deviceJson.put(StringDecoder.decode("", ""), it.geoToJson()) }
    make?.let { deviceJson.put(StringDecoder.decode("", ""), it) }
    model?.let { deviceJson.put(StringDecoder.decode("", ""), it) }
    deviceJson.put(StringDecoder.decode("", ""), os)
    osv?.let { deviceJson.put(StringDecoder.decode("", ""), it) }
    deviceType?.let { deviceJson.put(StringDecoder.decode("", ""), it) }
    language?.let { deviceJson.put(StringDecoder.decode("", ""), it) }
    deviceJson.put(StringDecoder.decode("", ""), ext.deviceExtToJson())
    return deviceJson
}
