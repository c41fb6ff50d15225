package app.home.model

/**
 * Only itemType is required; each text field defaults to null, so callers must handle absent text.
 */
data class ScanOptions(
    // ID
    var itemType: Int,

    // 主标题
    var headline: String? = null,

    // 扫描说明
    var messageLine1: String? = null,

    // 优化说明
    var lineSeparator: String? = null,

    // 成功后显示内容
    var messageLine2: String? = null,

    // 成功后显示的标题
    var mToolbarButton2: String? = null,

    // 成功后描述
    var rowSelectModelText: String? = null
) {
    val id get() = itemType
    val title get() = headline
    val scanDesc get() = messageLine1
    val optimizeDesc get() = lineSeparator
    val successText get() = messageLine2
    val successTitle get() = mToolbarButton2
    val successDesc get() = rowSelectModelText
}
