package home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home2.TabItem

/** Pages of the home screen: one fragment per tab item. */
class TabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    var items: List<TabItem> = emptyList()
        private set

    /**
     * Sets the list without notifying; the pager sees the new items only after
     * notifyDataSetChanged.
     */
    fun updateItems(tabs: List<TabItem>) {
        items = tabs
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position].fragment()
}
