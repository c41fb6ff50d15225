package app.adslot

import app.strings.StringDecoder

object AdSlotDemo {
    @JvmStatic
    fun main(args: Array<String>) {
        // 模拟参数
        val paramMap = mapOf(
            20 to StringDecoder.decode("", "")
        )
        for ((pos, param) in paramMap) {
            // 生成隐私政策链接
            val policyUrl = UrlBuilder.buildUrl(pos, param, UrlBuilder.PolicyType.PRIVACY_POLICY)
            println(
                StringDecoder.decode("", "") +
                    policyUrl
            )
        }
    }
}
