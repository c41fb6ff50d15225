package app.ui.list

/** The kind of an action row (ActionModel.type); nothing in the first commit reads more of it. */
class ActionType
