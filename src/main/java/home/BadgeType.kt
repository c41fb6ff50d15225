package home

/** The marker a home tab shows beside its icon. */
enum class BadgeType { NORMAL, HOT, NEW }
