package ads.error

import app.strings.StringDecoder

/**
 * 错误基类
 *
 * 包含错误码和错误描述，子类定义具体的错误类型
 */
open class AppError(
        /**
         * 错误码
         * 标识具体的错误类型
         */
        val errorCode: Int,

        /**
         * 错误描述
         */
        val errorMessage: String?
) {

    /**
     * 格式化错误输出
     * 包含错误码和描述
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("", ""))
        sb.append(errorCode)
        sb.append(StringDecoder.decode("", ""))
        sb.append(errorMessage)
        sb.append(')')
        return sb.toString()
    }
}
