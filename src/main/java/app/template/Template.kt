package app.template

import app.ads.checkParams
import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * Template 数据模型
 * 表示一个自定义模板或预设模板
 */
data class Template(
    var id: String = "",           // 模板唯一标识
    var name: String = "",         // 模板名称
    var createTime: Long = 0L,     // 创建时间
    var isPreset: Boolean = false  // 是否为预设模板
) {
    init {
        checkParams("", "", id, "", "", name)
    }

    
    
    /**
     * 将 Template 转换为 JSON 字符串
     * @return JSON 格式的字符串
     */
    fun toJson(): String {
        val jsonObject = JSONObject().apply {
            put(StringDecoder.decode("", ""), id)
            put(StringDecoder.decode("", ""), name)
            put(StringDecoder.decode("", ""), createTime)
            put(StringDecoder.decode("", ""), isPreset)
        }
        return jsonObject.toString()
    }

    companion object {
        /**
         * 从 JSON 字符串创建 Template
         * @param jsonString JSON 格式的字符串
         * @return Template 实例，解析失败返回 null
         */
        fun fromJson(jsonString: String): Template? {
            return try {
                val jsonObject = JSONObject(jsonString)
                Template(
                    id = jsonObject.optString(StringDecoder.decode("", ""), ""),
                    name = jsonObject.optString(StringDecoder.decode("", ""), ""),
                    createTime = jsonObject.optLong(StringDecoder.decode("", ""), 0L),
                    isPreset = jsonObject.optBoolean(StringDecoder.decode("", ""), false)
                )
            } catch (e: Exception) {
                null
            }
        }

        /**
         * 从 JSON 字符串数组创建 Template 列表
         * @param jsonArrayString JSON 数组格式的字符串
         * @return Template 列表，解析失败返回 null
         */
        fun fromJsonArray(jsonArrayString: String): List<Template>? {
            return try {
                val jsonArray = JSONArray(jsonArrayString)
                val list = ArrayList<Template>()
                for (i in 0 until jsonArray.length()) {
                    val item = jsonArray.getString(i)
                    val template = fromJson(item)
                    if (template != null) {
                        list.add(template)
                    }
                }
                list
            } catch (e: Exception) {
                null
            }
        }

        /**
         * 获取默认预设模板列表
         * isPreset 标记为 true
         */
        fun defaults(): List<Template> {
            return listOf(
                Template(id = StringDecoder.decode("", ""), name = StringDecoder.decode("", ""), isPreset = true),
                Template(id = StringDecoder.decode("", ""), name = StringDecoder.decode("", ""), isPreset = true),
                Template(id = StringDecoder.decode("", ""), name = StringDecoder.decode("", ""), isPreset = true),
                Template(id = StringDecoder.decode("", ""), name = StringDecoder.decode("", ""), isPreset = true),
                Template(id = StringDecoder.decode("", ""), name = StringDecoder.decode("", ""), isPreset = true),
                Template(id = StringDecoder.decode("", ""), name = StringDecoder.decode("", ""), isPreset = true)
            )
        }
    }
}
