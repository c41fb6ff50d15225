package app.home2

import app.about.AboutActivity
import app.adslot.ActivityUtils
import EdddE349dd6.BaseBindingFragment
import app.databinding.MenuBinding
import app.strings.StringDecoder
import logging.Logger
import app.web.WebLauncher
import app.web2.Navigator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import neo.android.ctscroge.tjb.R

class MenuFragment : BaseBindingFragment<MenuBinding>(), View.OnClickListener {
    lateinit var adapter: MenuAdapter
    val menuItems: MutableList<MenuEntry>

    init {
        this.menuItems = ArrayList<MenuEntry>()
    }

    val iconResIds: List<Int> = listOf(
        R.drawable.ic_menu_about,
        R.drawable.ic_menu_version,
        R.drawable.ic_menu_web,
        R.drawable.ic_menu_ad_slot_alt,
        R.drawable.ic_menu_ad_slot
    )
    val titles: List<String> = listOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    override fun getPageName(): String =
        StringDecoder.decode("", "")

    override fun setupViews() {
        buildMenuItems()

        binding.recyclerView.setLayoutManager(LinearLayoutManager(getActivity()))
        adapter = MenuAdapter(menuItems)
        binding.recyclerView.setAdapter(adapter)

        bindMenuClicks()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MenuBinding {
        return MenuBinding.inflate(inflater, container, false)
    }

    fun buildMenuItems() {
        menuItems.clear()
        if (iconResIds.size == titles.size) {
            var index = 0
            for (iconResId in iconResIds) {
                val resId: Int = iconResId
                menuItems.add(MenuEntry(resId, titles.get(index)))
                index++
            }
        }
    }

    fun bindMenuClicks() {
        adapter.setOnItemClickListener(object : MenuAdapter.OnItemClickListener {
            override fun onItemClick(index: Int) {
                when (index) {
                    0 -> startActivity(Intent(requireContext(), AboutActivity::class.java))
                    1 -> {
                        val tip: String = StringDecoder.decode("", "") + requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName
                        Logger.log(tip)
                    }

                    2 -> {
                        WebLauncher.openWebPage(requireContext())
                    }

                    3 -> Navigator.navigate(requireActivity(), ActivityUtils.getAdSlotAlt(requireActivity()))
                    4 -> Navigator.navigate(requireActivity(), ActivityUtils.getAdSlot(requireActivity()))
                }
            }
        })
    }

    override fun onClick(v: View?) {
    }
}
