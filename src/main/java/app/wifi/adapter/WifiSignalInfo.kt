package app.wifi.adapter

import ad.stats.AppendHelper
import android.net.wifi.ScanResult
import prefs.Prefs
import app.strings.StringDecoder
import com.mob.ui.wifiopt.R
import org.json.JSONObject

/**
 * WiFi信号信息数据类
 * 用于存储WiFi连接状态和信号强度信息
 */
data class WifiSignalInfo(
    /**
     * WiFi名称（SSID）
     */
    val ssid: String,

    /**
     * 位置名称
     */
    val locationName: String,

    /**
     * 是否已连接
     */
    val isConnected: Boolean,

    /**
     * 是否加密
     */
    val isSecured: Boolean,

    /**
     * 信号等级（0-4）
     */
    val signalLevel: Int,

    /**
     * 信号强度（dBm值）
     */
    val signalStrength: Int,

    /**
     * 信号描述（文本）
     */
    val signalDescription: String,

    /**
     * 原始扫描结果
     */
    val scanResult: ScanResult?
) {
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("", DECODE_KEY))
            // 每次先追加字段值，再追加下一个字段的标签
            AppendHelper.append(this, ssid, "TkFVXlBTRFtXWnhTDFcF\n", DECODE_KEY)
            AppendHelper.append(this, locationName, "TkFQQnBdXlxdV0JXBQ8=\n", DECODE_KEY)
            AppendHelper.append(this, isConnected, "TkFQQmBXU0dKUVIP\n", DECODE_KEY)
            AppendHelper.append(this, isSecured, "TkFKWFRcUV50UUBXDQ8=\n", DECODE_KEY)
            AppendHelper.append(this, signalLevel, "TkFKWFRcUV5rQERXD1VMWgs=\n", DECODE_KEY)
            AppendHelper.append(this, signalStrength, "TkFKWFRcUV58UUVRE1tIRl9XW1s=\n", DECODE_KEY)
            AppendHelper.append(this, signalDescription, "TkFKUlJcYldLQVpGXA==\n", DECODE_KEY)
            append(scanResult)
            append(')')
        }
    }

    companion object {
        private const val DECODE_KEY = "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"

        private val CACHE_KEY = StringDecoder.decode("", DECODE_KEY)

        /**
         * 信号强度等级映射：
         * >= -50 dBm：信号4格
         * >= -60 dBm：信号3格
         * >= -70 dBm：信号2格
         * >= -80 dBm：信号1格
         * 其余：信号0格
         */
        fun rssiToLevel(rssi: Int): Int {
            return when {
                rssi >= -50 -> 4  // 信号满格
                rssi >= -60 -> 3  // 信号3格
                rssi >= -70 -> 2  // 信号2格
                rssi >= -80 -> 1  // 信号1格
                else -> 0          // 信号0格
            }
        }

        fun clearCache() {
            Prefs.getInstance().putString(CACHE_KEY, "")
        }

        /**
         * 从JSON字符串创建WifiSignalInfo（用于缓存）
         */
        fun fromJson(jsonString: String): WifiSignalInfo? {
            return try {
                val json = JSONObject(jsonString)
                WifiSignalInfo(
                    ssid = json.optString(StringDecoder.decode("", DECODE_KEY), ""),
                    locationName = json.optString(StringDecoder.decode("", DECODE_KEY), ""),
                    isConnected = json.optBoolean(StringDecoder.decode("", DECODE_KEY), false),
                    isSecured = json.optBoolean(StringDecoder.decode("", DECODE_KEY), false),
                    signalLevel = json.optInt(StringDecoder.decode("", DECODE_KEY), 0),
                    signalStrength = json.optInt(StringDecoder.decode("", DECODE_KEY), 0),
                    signalDescription = json.optString(StringDecoder.decode("", DECODE_KEY), ""),
                    scanResult = null
                )
            } catch (e: Exception) {
                null
            }
        }

        /**
         * 转换为JSON字符串（用于缓存）
         */
        fun toJson(wifiSignalInfo: WifiSignalInfo): String {
            val json = JSONObject()
            json.put(StringDecoder.decode("", DECODE_KEY), wifiSignalInfo.ssid)
            json.put(StringDecoder.decode("", DECODE_KEY), wifiSignalInfo.locationName)
            json.put(StringDecoder.decode("", DECODE_KEY), wifiSignalInfo.isConnected)
            json.put(StringDecoder.decode("", DECODE_KEY), wifiSignalInfo.isSecured)
            json.put(StringDecoder.decode("", DECODE_KEY), wifiSignalInfo.signalLevel)
            json.put(StringDecoder.decode("", DECODE_KEY), wifiSignalInfo.signalStrength)
            json.put(StringDecoder.decode("", DECODE_KEY), wifiSignalInfo.signalDescription)
            return json.toString()
        }

        /**
         * 从ScanResult创建WifiSignalInfo
         * @param scanResult WiFi扫描结果
         * @param locationName 位置名称
         * @param isConnected 是否已连接
         */
        fun fromScanResult(
            scanResult: ScanResult,
            locationName: String = "",
            isConnected: Boolean = false
        ): WifiSignalInfo {
            val signalLevel = rssiToLevel(scanResult.level)
            val signalDescription = getLevelDescription(signalLevel)
            // 判断是否加密（capabilities非空、不等于特定值且包含指定内容）
            val capabilitiesStr = scanResult.capabilities
            val isSecured = capabilitiesStr.isNotEmpty() &&
                           capabilitiesStr != StringDecoder.decode("", DECODE_KEY) &&
                           AppendHelper.containsText(
                               "EQJYX2FXQ0dUQBhRAEJZUF9UXBJYVUY=\n",
                               DECODE_KEY,
                               capabilitiesStr,
                               "NTF4\n",
                               DECODE_KEY,
                               capabilitiesStr,
                               false,
                               2,
                               null
                           )
            return WifiSignalInfo(
                ssid = scanResult.SSID,
                locationName = locationName,
                isConnected = isConnected,
                isSecured = isSecured,
                signalLevel = signalLevel,
                signalStrength = scanResult.level,
                signalDescription = signalDescription,
                scanResult = scanResult
            )
        }

        /**
         * 获取信号描述
         */
        fun getLevelDescription(level: Int): String {
            return when (level) {
                1 -> StringDecoder.decode("", DECODE_KEY)
                2 -> StringDecoder.decode("", DECODE_KEY)
                3 -> StringDecoder.decode("", DECODE_KEY)
                4 -> StringDecoder.decode("", DECODE_KEY)
                else -> StringDecoder.decode("", DECODE_KEY)
            }
        }

        /**
         * 获取信号颜色资源ID
         */
        fun getLevelColor(level: Int): Int {
            return when (level) {
                1 -> R.color.signal_level_weak
                2 -> R.color.signal_level_medium
                3 -> R.color.signal_level_strong
                4 -> R.color.signal_level_default
                else -> R.color.signal_level_default
            }
        }

        /**
         * 加载缓存的信号信息
         * 如果缓存不存在，返回null
         */
        fun loadCached(): WifiSignalInfo? {
            val jsonString = Prefs.getInstance().getString(CACHE_KEY, "")
            if (jsonString.isEmpty()) {
                return null
            }
            return fromJson(jsonString)
        }

        /**
         * 保存信号信息到缓存
         */
        fun save(signalInfo: WifiSignalInfo) {
            val jsonString = toJson(signalInfo)
            Prefs.getInstance().putString(CACHE_KEY, jsonString)
        }
    }
}
