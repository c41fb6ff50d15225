package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Base64
import android.webkit.WebSettings
import app.strings.StringDecoder
import com.qq.e.comm.managers.GDTAdSdk
import device.DeviceIdManager
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject

/**
 * 腾讯广点通 S2S 接口工具类
 *
 * 提供以下功能：
 * 1. buildBidRequest: 构建 BidRequest
 * 2. sendBidRequest: 向广点通接口发起 HTTP 请求，并解析响应
 * 3. reportBidCallback: 将竞价结果回传给广点通
 *
 * 网络请求在调用方所在线程同步执行，请勿在主线程调用。
 */
object GDTS2SRequest {

    /** 广点通 S2S 接口 App Key */
    @JvmField
    val APP_KEY = StringDecoder.decode("", "")

    /** 广点通 S2S 竞价接口地址 */
    @JvmField
    val REQUEST_URL = StringDecoder.decode("", "")

    /** 广点通 S2S 竞价结果回调接口地址 */
    @JvmField
    val CALLBACK_URL = StringDecoder.decode("", "")

    /**
     * 回传竞价结果给广点通
     *
     * @param bidCallbackData 包含竞价结果和交易信息的回调数据
     */
    fun reportBidCallback(bidCallbackData: BidCallbackData) {
        var connection: HttpURLConnection? = null
        try {
            val url = URL(CALLBACK_URL)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = StringDecoder.decode("", "")
            connection.doOutput = true
            connection.doInput = true
            connection.useCaches = false
            connection.setRequestProperty(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            connection.setRequestProperty(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )

            // 发送回调 JSON 数据
            connection.outputStream.use { os ->
                OutputStreamWriter(os, Charsets.UTF_8).use { writer ->
                    writer.write(bidCallbackData.toJson().toString())
                    writer.flush()
                }
            }

            // 读取响应内容，但不使用
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * 构建 BidRequest 对象
     *
     * @param context 应用上下文，用于获取设备信息
     * @param positionId 广点通广告位 ID
     * @return 构建好的 BidRequest 请求对象
     */
    fun buildBidRequest(context: Context, positionId: String): BidRequest {
        // 广告位信息
        val impList = listOf(
            Imp(
                impId = UUID.randomUUID().toString().replace(StringDecoder.decode("", ""), ""),  // 随机 UUID
                bidFloor = 0f,                        // 底价
                bidFloorCurrency = StringDecoder.decode("", ""), // 底价币种
                video = null,
                tagId = positionId,                           // 广点通广告位 ID
                adCount = 1
            )
        )

        // 媒体(APP)侧信息
        val app = App(
            id = GdtS2SCustomerConfig.APP_ID,
            storeUrl = context.packageName,
            name = context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        )

        // 设备侧信息
        val device = Device(
            userAgent = WebSettings.getDefaultUserAgent(context),                 // User-Agent
            ip = null,                                   // IPV4 地址
            ipv6 = null,                                 // IPV6 地址
            width = context.resources.displayMetrics.widthPixels,  // 屏幕宽度，单位 px
            height = context.resources.displayMetrics.heightPixels, // 屏幕高度，单位 px
            connectionType = getNetworkType(context),                          // 网络连接类型
            ifa = getImei(context).toString(),                               // IMEI 号（原文）
            didmd5 = getImei(context)?.lowercase().orEmpty().encodeUtf8().md5().hex(), // IMEI 号（MD5 摘要）
            geo = null,
            make = Build.BRAND.lowercase(Locale.getDefault()),                         // 品牌
            model = Build.MODEL.lowercase(Locale.getDefault()),                        // 机型号
            language = StringDecoder.decode("", ""), // 语言
            os = StringDecoder.decode("", ""), // 操作系统
            osv = getOsVersion(),                                       // 操作系统版本
            deviceType = 1,                              // 设备类型
            ext = DeviceExt(
                oaid = DeviceIdManager.current().deviceIds.oaid(),
                androidId = DeviceIdManager.current().deviceIds.androidId(),
                timeZone = TimeZone.getDefault().id
            )
        )

        // 扩展字段，包含 buyerId 等附加信息
        val currencyList = listOf(StringDecoder.decode("", ""))
        val buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(null)
        // 指定的应用是否已安装
        val supportH265 = runCatching {
            context.packageManager.getPackageInfo(
                StringDecoder.decode("", ""),
                0
            )
        }.getOrNull() != null
        val ext = Ext(
            buyerId = buyerId,
            wxInstalled = supportH265,
            opensdkVer = StringDecoder.decode("", ""),
            supportH265 = true,
            supportSplashZoomout = false,
            sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(positionId)
        )

        return BidRequest(
            requestId = UUID.randomUUID().toString().replace(StringDecoder.decode("", ""), ""),
            imps = impList,
            app = app,
            device = device,
            currencies = currencyList,
            ext = ext
        )
    }

    /**
     * 获取当前设备的 Android 系统版本号
     */
    fun getOsVersion(): String {
        return when (Build.VERSION.SDK_INT) {
            24 -> StringDecoder.decode("", "")
            25 -> StringDecoder.decode("", "")
            26 -> StringDecoder.decode("", "")
            27 -> StringDecoder.decode("", "")
            28 -> StringDecoder.decode("", "")
            29 -> StringDecoder.decode("", "")
            30 -> StringDecoder.decode("", "")
            31 -> StringDecoder.decode("", "")
            32 -> StringDecoder.decode("", "")
            33 -> StringDecoder.decode("", "")
            34 -> StringDecoder.decode("", "")
            else -> Build.VERSION.RELEASE
        }
    }

    /**
     * 获取当前设备的联网类型
     */
    fun getNetworkType(context: Context): Int {
        val connectivityManager = context.getSystemService(
            StringDecoder.decode("", "")
        ) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // API 29（Android 10）及以上：通过 ActiveNetwork 和 NetworkCapabilities 获取网络类型
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            when {
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> 5 // WiFi
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> getMobileNetworkType(context)
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> 6 // 以太网
                else -> 9 // 未知
            }
        } else {
            // API 29 以下：通过 ActiveNetworkInfo 获取网络类型
            val networkInfo = connectivityManager.activeNetworkInfo
            when {
                networkInfo?.type == ConnectivityManager.TYPE_WIFI -> 5
                networkInfo?.type == ConnectivityManager.TYPE_MOBILE -> getMobileNetworkType(context)
                networkInfo?.type == ConnectivityManager.TYPE_ETHERNET -> 6
                else -> 9
            }
        }
    }

    /**
     * 获取当前设备的 IMEI 号
     * 未获得权限或系统版本为 Android 10 及以上时返回空字符串
     */
    fun getImei(context: Context): String? {
        val telephonyManager = context.getSystemService(
            StringDecoder.decode("", "")
        ) as TelephonyManager
        val sdkVersion = Build.VERSION.SDK_INT
        var imeiValue: String? = ""
        if (context.checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED && sdkVersion < 29) {
            imeiValue = if (sdkVersion >= 26) {
                telephonyManager.imei
            } else {
                val method = TelephonyManager::class.java.getDeclaredMethod(
                    StringDecoder.decode("", "")
                )
                method.invoke(telephonyManager) as String?
            }
        }
        return imeiValue
    }

    /** 获取移动网络类型，未获得权限时返回 0 */
    fun getMobileNetworkType(context: Context): Int {
        val telephonyManager = context.getSystemService(
            StringDecoder.decode("", "")
        ) as TelephonyManager
        val permissionGranted: Boolean = context.checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
        return if (permissionGranted) {
            when (telephonyManager.networkType) {
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_EDGE -> 1
                TelephonyManager.NETWORK_TYPE_UMTS -> 2
                TelephonyManager.NETWORK_TYPE_LTE -> 3
                TelephonyManager.NETWORK_TYPE_NR -> 4
                else -> 9
            }
        } else {
            0
        }
    }

    /**
     * 向广点通 S2S 接口发起 HTTP 请求，获取竞价结果
     *
     * 请求成功时返回解析后的 BidResponse 对象，失败时返回 null。
     * 此方法为阻塞调用，请确保在非主线程中执行。
     *
     * @param bidRequest 已构建的 BidRequest 请求对象
     * @return 广点通返回的出价响应对象，请求失败时返回 null
     */
    fun sendBidRequest(bidRequest: BidRequest): BidResponse? {
        var connection: HttpURLConnection? = null
        try {
            val url = URL(REQUEST_URL)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = StringDecoder.decode("", "")
            connection.doOutput = true
            connection.doInput = true
            connection.useCaches = false
            connection.setRequestProperty(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            connection.setRequestProperty(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )

            // 发送请求 JSON 数据
            connection.outputStream.use { os ->
                OutputStreamWriter(os, Charsets.UTF_8).use { writer ->
                    writer.write(bidRequest.bidRequestToJson().toString())
                    writer.flush()
                }
            }

            // 读取并解析响应数据
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val resultString = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                val jsonObj = JSONObject(resultString)
                val bidResponseSource = jsonObj.parseBidResponseSource()
                // Base64 解码
                val decodedBytes = Base64.decode(bidResponseSource.data.data, Base64.DEFAULT)
                val decodedString = String(decodedBytes, Charsets.UTF_8)
                return JSONObject(decodedString).parseBidResponse()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        return null
    }
}
