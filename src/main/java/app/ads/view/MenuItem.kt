package app.ads.view

data class MenuItem(
    /**
     * 功能别名，点击时回调给外部监听。
     */
    val funcAlias: String,
    /**
     * 主图标资源 ID。
     */
    val funcIconRes: Int,
    /**
     * 角标图标资源 ID，为 0 时不显示角标。
     */
    val funcAdornRes: Int,
    /**
     * 功能标题。
     */
    val funcTitle: String,
    /**
     * 功能简要描述。
     */
    val funcDesc: String,
    /**
     * 卡片背景色（颜色值）。
     */
    val bgColor: Int
)
