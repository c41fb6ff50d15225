package app.qa.config

/**
 * @description 问答系统参数
 */
data class QaConfig(
    val passTimes: Int
)
