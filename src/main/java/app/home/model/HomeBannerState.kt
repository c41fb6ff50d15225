package app.home.model

/**
 * Every property is a var, so a banner state can change in place; equals and hashCode follow the
 * current values, not those at creation.
 */
data class HomeBannerState(
    // ID
    var id: Int,

    // 危险标题
    var homeWarningTitle: String? = null,

    // 普通标题
    var homeNormalTitle: String? = null,

    // 标题的key
    var homeTitleKey: String = "",

    // 危险描述
    var warningDesc: String? = null,

    // 普通描述
    var normalDesc: String? = null,

    // 标签（列表）
    var tags: List<String>? = null,

    // 额外显示文字
    var extraText: String? = null,

    // 额外描述
    var extraDesc: String? = null,

    // 是否危险等级
    var warning: Boolean = false
)
