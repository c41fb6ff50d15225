package app.home2

import androidx.fragment.app.Fragment
import home.BadgeType

/** One tab of the home screen. */
data class TabItem(
    val id: String,
    val title: String,
    val icon: Int,
    val selectedIcon: Int,
    val badge: BadgeType,
    val fragment: () -> Fragment
)
