package app.home.model

data class TaskItem (
    var id: Int,
    var templateId: Int? = null,
    var primaryLabel: String? = null,
    var caption: String? = null,
    var statusCol: String? = null,
    var badgeLabel: String? = null,
    var valueLabel: String? = null,
    var placeholderLabel: String? = null,
    var metaLabel: String? = null,
    var headerLabel: String? = null,
    var secondaryLabel: String? = null,
    var warning: Boolean = true,
    var seq: Long = 0L
) {
    val topWarningIcon get() = templateId
    val listWarningTitle get() = primaryLabel
    val listWarningTitleKey get() = caption
    val listWarningDesc get() = statusCol
    val listNormalTitle get() = valueLabel
    val listNormalDesc get() = placeholderLabel
    val listNormalDescKey get() = metaLabel
    val listUndone get() = headerLabel
    val listDone get() = secondaryLabel
}
