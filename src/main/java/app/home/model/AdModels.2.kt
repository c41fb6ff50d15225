package app.home.model

data class DialogOptions(
    var itemType: Int? = null,
    var headline: String? = null,
    var messageLine1: String? = null,
    var messageLine2: String? = null,
    var items: List<String>? = null,
    var actionLabel: String? = null,
    var withImage: Boolean? = null
)
