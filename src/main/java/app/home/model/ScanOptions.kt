package app.home.model

/**
 * Only id is required; each text field defaults to null, so callers must handle absent text.
 */
data class ScanOptions(
    // ID
    var id: Int,

    // 主标题
    var optTitle: String? = null,

    // 扫描说明
    var optScanDesc: String? = null,

    // 优化说明
    var optOptimizeDesc: String? = null,

    // 成功后显示内容
    var optSuccess: String? = null,

    // 成功后显示的标题
    var optSuccessTitle: String? = null,

    // 成功后描述
    var optSuccessDesc: String? = null
)
