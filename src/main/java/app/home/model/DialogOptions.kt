package app.home.model

data class DialogOptions(
    var itemType: Int? = null,
    var headline: String? = null,
    var messageLine1: String? = null,
    var messageLine2: String? = null,
    var items: List<String>? = null,
    var actionLabel: String? = null,
    var withImage: Boolean? = null
) {
    /**
     * Read-only aliases. Each reads the constructor field on the same row, in declaration order.
     */
    val dialogId get() = itemType
    val title get() = headline
    val titleKey get() = messageLine1
    val description get() = messageLine2
    val descriptionKey get() = items
    val undoneText get() = actionLabel
}
