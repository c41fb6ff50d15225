package app.home2

/** One line of the "Me" menu: its icon and title. */
data class MenuEntry(val iconResId: Int, val title: String)
