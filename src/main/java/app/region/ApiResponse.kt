package app.region

import app.strings.StringDecoder2
import org.json.JSONObject

/**
 * API响应数据模型类
 */
data class ApiResponse(
    val status: Int = 0,
    val code: Int = 0,
    val message: String = "",
    val data: String = ""
) {

    override fun toString(): String {
        return StringDecoder2.decode(
            "",
            ""
        ) + status +
            StringDecoder2.decode("", "") + code +
            StringDecoder2.decode("", "") + message +
            StringDecoder2.decode("", "") + data +
            ")"
    }

    companion object {
        
        /**
         * 从JSON对象解析ApiResponse
         * @param jsonObject JSON对象
         * @return ApiResponse实例
         */
        fun fromJson(jsonObject: JSONObject): ApiResponse {
            return ApiResponse(
                status = jsonObject.optInt(
                    StringDecoder2.decode("", ""),
                    0
                ),
                code = jsonObject.optInt(
                    StringDecoder2.decode("", ""),
                    0
                ),
                message = jsonObject.optString(
                    StringDecoder2.decode("", ""),
                    ""
                ),
                data = jsonObject.optString(
                    StringDecoder2.decode("", ""),
                    ""
                )
            )
        }
        
        /**
         * 从JSON字符串解析ApiResponse
         * @param jsonString JSON字符串
         * @return ApiResponse实例，解析失败返回null
         */
        fun fromString(jsonString: String): ApiResponse? {
            return try {
                val jsonObject = JSONObject(jsonString)
                fromJson(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
