package app.ui.list

class ActionModel(
    val title: String,
    val desc: String,
    val btnText: String,
    val type: ActionType
)
