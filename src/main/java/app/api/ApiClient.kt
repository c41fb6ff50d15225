package app.api

import api.model.Clock
import app.annotation.DefaultDomain
import app.annotation.Domain
import app.file.AppContextHolder
import app.file.decryptString
import app.http.HttpClientHolder
import app.http.HttpRequest
import app.interceptor.Interceptor
import app.strings.StringDecoder
import com.google.okhtp3ex.Entry
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.util.JsonFormat
import java.util.SortedMap
import kotlin.jvm.JvmStatic
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject

/**
 * HTTP 客户端工具类
 * 封装 HTTP 请求、签名逻辑和加密功能
 */
object ApiClient {
    @JvmField
    val ENCRYPTED_KEY = StringDecoder.decode("", "")

    @DefaultDomain
    @JvmField
    val DEFAULT_BASE_URL = StringDecoder.decode(
        "",
        ""
    )

    @Domain(name = "TestBaseUrl")
    @JvmField
    val TEST_BASE_URL = StringDecoder.decode(
        "",
        ""
    )

    @Domain(name = "BaseFeeUrl")
    @JvmField
    val BASE_FEE_URL = StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val HEARTBEAT_URL = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val API_VERSION_PARAM = StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val APP_ID_PARAM = StringDecoder.decode("", "")

    @JvmField
    val PARAM_SEPARATOR = StringDecoder.decode("", "")
    @JvmField
    val PARAM_EQUALS = StringDecoder.decode("", "")
    @JvmField
    val PARAM_AMPERSAND = StringDecoder.decode("", "")
    @JvmField
    val PARAM_TIMESTAMP = StringDecoder.decode("", "")
    @JvmField
    val PARAM_SIGNATURE = StringDecoder.decode("", "")
    @JvmField
    val PARAM_NONCE = StringDecoder.decode("", "")
    @JvmField
    val PARAM_DEVICE = StringDecoder.decode("", "")
    @JvmField
    val PARAM_PLATFORM = StringDecoder.decode("", "")
    @JvmField
    val PARAM_LOCALE = StringDecoder.decode("", "")
    @JvmField
    val PARAM_REGION = StringDecoder.decode("", "")

    @JvmField
    val HEADER_AUTH = StringDecoder.decode("", "")
    @JvmField
    val HEADER_CONTENT_TYPE = StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val HEADER_ACCEPT = StringDecoder.decode("", "")
    @JvmField
    val VALUE_1 = StringDecoder.decode("", "")
    @JvmField
    val HEADER_ACCEPT_LANGUAGE =
        StringDecoder.decode("", "")

    @JvmField
    val JSON_KEY_DATA = StringDecoder.decode("", "")
    @JvmField
    val JSON_KEY_PARAMS = StringDecoder.decode("", "")
    @JvmField
    val JSON_KEY_HEADER = StringDecoder.decode("", "")
    @JvmField
    val VALUE_2 = StringDecoder.decode("", "")
    @JvmField
    val JSON_KEY_TOKEN = StringDecoder.decode("", "")
    @JvmField
    val JSON_KEY_USER = StringDecoder.decode("", "")
    @JvmField
    val JSON_KEY_PACKAGE = StringDecoder.decode("", "")
    @JvmField
    val JSON_KEY_VERSION = StringDecoder.decode("", "")
    @JvmField
    val CACHE_PREFIX = StringDecoder.decode("", "")
    @JvmField
    val CACHE_SUFFIX = StringDecoder.decode("", "")
    @JvmField
    val LOG_TAG = StringDecoder.decode("", "")
    @JvmField
    val ERROR_TAG = StringDecoder.decode("", "")
    @JvmField
    val VALUE_3 = StringDecoder.decode("", "")
    @JvmField
    val CHARSET_NAME = StringDecoder.decode("", "")
    @JvmField
    val VALUE_4 = StringDecoder.decode("", "")

    /**
     * 解密字符串
     *
     * @param param 待解密字符串
     * @return 解密后的字符串
     */
    @JvmStatic
    fun decrypt(param: String): String {
        val key: String = Entry.decode()
        return param.decryptString(key)
    }

    /**
     * 计算字符串的 MD5 哈希值（32 位小写）
     *
     * @param src 原始字符串
     * @return MD5 哈希值
     */
    @JvmStatic
    fun md5Hex(src: String): String? {
        val md5: ByteString = src.encodeUtf8().md5()
        return md5.hex()
    }

    /**
     * 构建请求签名
     *
     * @param message Protobuf 消息对象
     * @return 签名（取前 15 位）
     */
    fun buildSignature(message: MessageOrBuilder): String {
        val json = JsonFormat.printer()
            .includingDefaultValueFields()
            .preservingProtoFieldNames()
            .print(message)
        // 提取参数
        val map: SortedMap<String, Any> = sortedMapOf()
        val jsonObject = JSONObject(json)
        val iterator: MutableIterator<String> = jsonObject.keys()
        while (iterator.hasNext()) {
            val key: String = iterator.next()
            if (key == StringDecoder.decode("", "")) {
                // 该字段的子对象展开后并入参数
                val subJson = jsonObject.getJSONObject(key)
                val subIterator: MutableIterator<String> = subJson.keys()
                while (subIterator.hasNext()) {
                    val subKey = subIterator.next()
                    val value = subJson.get(subKey).toString()
                    map[subKey] = value
                }
            } else {
                val value = jsonObject.get(key).toString()
                map[key] = value
            }
        }
        val sign = heartBeat(map).substring(0, 15)
        return sign
    }

    /**
     * 通过 Entry.HeartBeat 生成签名
     *
     * @param paramsMap 参数映射
     * @return 签名字符串
     */
    fun heartBeat(paramsMap: SortedMap<String, Any>): String {
        val context = AppContextHolder.context!!
        return Entry.HeartBeat(context, paramsMap)
    }

    /**
     * 发起 POST 请求
     *
     * @param api     API 地址
     * @param message Protobuf 请求消息
     * @return HttpRequest 对象
     */
    fun postRequest(
        api: String,
        message: MessageOrBuilder
    ): HttpRequest {
        val signature = buildSignature(message)

        val request = HttpClientHolder.client.request(api)
            .withInterceptor(Interceptor(null))

        // 添加默认参数
        return request.addParam(
            StringDecoder.decode("", ""),
            AppContextHolder.context!!.packageName + ":" + AppContextHolder.context!!.packageManager.getPackageInfo(
                AppContextHolder.context!!.packageName,
                0
            ).versionCode
        )
            .addParam(
                StringDecoder.decode("", ""),
                (Clock.currentTimeMillis() / 1000).toString() + signature
            )
            .post(message)
    }

    /**
     * 发起 POST 请求（请求先经过 build）
     *
     * @param api     API 地址
     * @param message Protobuf 请求消息
     * @return HttpRequest 对象
     */
    fun postRequestWithCache(
        api: String,
        message: MessageOrBuilder
    ): HttpRequest {
        val signature = buildSignature(message)

        val request = HttpClientHolder.client.request(api).build()
            .withInterceptor(Interceptor(null))

        // 添加默认参数
        return request.addParam(
            StringDecoder.decode("", ""),
            AppContextHolder.context!!.packageName + ":" + AppContextHolder.context!!.packageManager.getPackageInfo(
                AppContextHolder.context!!.packageName,
                0
            ).versionCode
        )
            .addParam(
                StringDecoder.decode("", ""),
                (Clock.currentTimeMillis() / 1000).toString() + signature
            )
            .post(message)
    }
}
