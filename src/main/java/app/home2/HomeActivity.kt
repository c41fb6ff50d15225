package app.home2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.util.AppStateAccess
import app.checkin.SignInActivity
import com.b.w.mobile.ui.flop.FlopActivity
import ads.AdConfig
import core.FunctionItem
import databinding.ActivityHomeBinding
import app.ads.view.DeviceState
import eventbus.EventBus
import eventbus.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import app.ads.splash.AppStateChecker
import app.strings.StringDecoder
import home.TabAdapter as TabPagerAdapter

class HomeActivity : AccountManager<TabPagerAdapter>() {

    val titleExtra: String? by lazy {
        intent.getStringExtra(StringDecoder.decode("",
            ""))
    }

    override fun inflateContentView(inflater: LayoutInflater): View {
        return ActivityHomeBinding.inflate(inflater, null, false).root
    }

    override fun createAdapter(): TabPagerAdapter {
        return TabPagerAdapter(this)
    }

    override fun observeTabs() {
        lifecycleScope.launchWhenCreated {
            viewModel.tabs.collect(TabListCollector(this@HomeActivity))
        }
    }

    private class TabListCollector(
        private val homeActivity: HomeActivity
    ) : FlowCollector<List<TabItem>> {

        override suspend fun emit(value: List<TabItem>) {
            handleTabs(value)
        }

        private suspend fun handleTabs(items: List<TabItem>) {
            homeActivity.adapter.updateItems(items)
            homeActivity.adapter.notifyDataSetChanged()
            AppStateAccess.getInstance().activateIfReady()

            // Switch to the tab requested by the intent extra
            if (AdConfig.isEnabled()
                && !DeviceState.isRestricted()
                && !AppStateChecker.isSplashShowing()
            ) {
                when (homeActivity.titleExtra) {
                    StringDecoder.decode("",
                        "") -> {
                        // Stays on the current tab
                    }

                    StringDecoder.decode("",
                        "") -> {
                        homeActivity.binding.viewPager.setCurrentItem(items.indexOf(items.find {
                                    it.id == StringDecoder.decode("",
                                        "")
                                }), false)
                    }

                    StringDecoder.decode("",
                        "") -> {
                        homeActivity.binding.viewPager.setCurrentItem(items.indexOf(items.find {
                            it.id == StringDecoder.decode("",
                                "") }), false)
                    }
                }
            }
        }
    }

    override fun subscribeEvents() {
        ServiceLocator.get(EventBus::class.java).subscribe(
            this,
            FunctionItem::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { functionItem: FunctionItem ->
            val targetTab = adapter.items.find { it.id == functionItem.functionName }
            if (targetTab != null) {
                // Tab exists, switch to it
                val index = adapter.items.indexOf(targetTab)
                binding.viewPager.setCurrentItem(index, false)
            } else {
                // Tab missing, perform corresponding action
                when (functionItem.functionName) {
                    StringDecoder.decode("",
                        "") -> {
                        SignInActivity.start(this)
                    }
                    StringDecoder.decode("",
                        "") -> {
                        val intent = Intent(this, FlopActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun isTabSwipeEnabled(): Boolean = false

}
