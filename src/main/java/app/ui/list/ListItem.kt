package app.ui.list

data class ListItem(
    var id: Int,
    var desc: String,
    var status: Boolean,
    var duration: Long,
    var count: Int
)
