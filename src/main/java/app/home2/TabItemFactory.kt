package app.home2

import androidx.fragment.app.Fragment
import app.App
import home.BadgeType
import neo.android.ctscroge.tjb.R

/** Builds the home tabs in the order of the type list the view model gives. */
object TabItemFactory {

    private class Spec(val title: Int, val icon: Int, val selectedIcon: Int, val fragment: () -> Fragment)

    private val specs = listOf(
        Spec(R.string.tab_wifi, R.drawable.tab_wifi, R.drawable.tab_wifi_selected) { Fragment() },
        Spec(R.string.tab_me, R.drawable.tab_me, R.drawable.tab_me_selected) { MenuFragment() },
        Spec(R.string.tab_scan, R.drawable.tab_scan, R.drawable.tab_scan_selected) { Fragment() },
        Spec(R.string.tab_password, R.drawable.tab_password, R.drawable.tab_password_selected) { PasswordFragment() },
    )

    /**
     * The tab at position i always gets specs[i], whatever its type string. More than four types
     * throws IndexOutOfBoundsException.
     */
    fun buildItems(types: List<String>): List<TabItem> = types.mapIndexed { index, type ->
        val spec = specs[index]
        // App.instance must be set before tabs are built.
        TabItem(type, App.instance!!.getString(spec.title), spec.icon, spec.selectedIcon, BadgeType.NORMAL, spec.fragment)
    }
}
