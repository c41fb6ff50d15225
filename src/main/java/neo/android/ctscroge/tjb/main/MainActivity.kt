package neo.android.ctscroge.tjb.main

import ads.AdConfig
import ads.error.AppError
import app.ads.AdPresenter
import ad.stats.StringChecker as AdReporter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import tabrefresh.TabRefresher
import subscription.Subscription
import appflags.BuildFlags
import appflags.Consent
import base.AppSession
import EdddE349dd6.BaseActivity
import base.TabSelectEvent
import analytics.EventLogger
import eventbus.EventBus
import eventbus.ServiceLocator as EventBusProvider
import permission.PermissionStore
import navigation.Navigator
import audio.SoundManager
import helper.DialogHelper as WindowHelper
import viewext.hide
import viewext.show
import dialogs.Dialogs
import dialogs.Messenger
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import app.strings.StringDecoder as Strings
import bindings.MainBinding
import bindings.TabItemBinding
import home.BadgeType
import app.home2.TabsViewModel as MainViewModel
import home.TabAdapter
import logging.Logger as AppLog
import com.b.w.mobile.ui.flop.FlopActivity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R as CoreR
import neo.android.ctscroge.tjb.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(), TabLayout.OnTabSelectedListener {
    override fun screenName(): String = Strings.get("", "")
    override val binding: MainBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainBinding.inflate(layoutInflater) }
    override val viewModel: MainViewModel by viewModels()
    val tabAdapter by lazy { TabAdapter(this) }
    var selectedTabPosition = 0
    override fun isTabSwitchEnabled() = false

    companion object {
        const val AD_MESSAGE_WHAT = 1
        var activityRef: WeakReference<MainActivity>? = null
    }

    override fun setupScreen() {
        if (AdConfig.isEnabled() && !Subscription.isActive() && !BuildFlags.isDebug) {
            Consent.requestConsent()
        }
        WindowHelper.enableEdgeToEdge(this, true)
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.viewPager.adapter = tabAdapter
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 5
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->
            if (tab.customView == null) tab.customView = TabItemBinding.inflate(layoutInflater, null, false).root
            styleTab(tab, position == selectedTabPosition, position)
        }.attach()
        lifecycleScope.launchWhenCreated {
            viewModel.tabs.collect { tabs ->
                tabAdapter.updateItems(tabs).also { tabAdapter.notifyDataSetChanged() }
                TabRefresher.get().refresh()
                if (AdConfig.isEnabled() && !Subscription.isActive() && !BuildFlags.isDebug) {
                    // Opens the tab that matches the launch source passed in the intent
                    when (launchSource) {
                        Strings.get("", "") -> {
                            val targetIndex = tabs.indexOfFirst { it.id == Strings.get("", "") }
                            binding.viewPager.setCurrentItem(targetIndex, false)
                        }
                        Strings.get("", "") -> {
                            val targetIndex = tabs.indexOfFirst { it.id == Strings.get("", "") }
                            binding.viewPager.setCurrentItem(targetIndex, false)
                        }
                        Strings.get("", "") -> {}
                    }
                }
            }
        }
        viewModel.loadTabs()
        EventBusProvider.get(EventBus::class.java)
            .subscribe(this, TabSelectEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { (tabId): TabSelectEvent ->
                val item = tabAdapter.items.find { it.id == tabId }
                if (item != null) {
                    binding.viewPager.setCurrentItem(tabAdapter.items.indexOf(item), false)
                } else {
                    when (tabId) {
                        Strings.get("", "") -> Navigator.open(this)
                        Strings.get("", "") -> startActivity(Intent(this, FlopActivity::class.java))
                    }
                }
            }
        activityRef = WeakReference(this)
        registerLifecycleObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        soundManager.release()
        processObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        activityRef?.clear()
        activityRef = null
    }

    override fun onTabSelected(tab: TabLayout.Tab?) = tab?.apply { styleTab(this, true, position) }.let {}
    override fun onTabUnselected(tab: TabLayout.Tab?) = tab?.apply { styleTab(this, false, position) }.let {}
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.apply { selectedTabPosition = tab.position; styleTab(this, true, position) }
        when (viewModel.tabs.value[selectedTabPosition].id) {
            Strings.get("", "") -> soundManager.play(CoreR.raw.tab_sound_primary, 0)
            Strings.get("", "") -> soundManager.play(CoreR.raw.tab_sound_secondary, 0)
            Strings.get("", "") -> soundManager.play(CoreR.raw.tab_sound_tertiary, 0)
        }
    }

    fun styleTab(tab: TabLayout.Tab, isSelected: Boolean, position: Int) {
        AppLog.log(Strings.get("", "") + position + Strings.get("", "") + isSelected)
        tab.customView?.let { tabView ->
            (tabView.parent as ViewGroup).apply { clipChildren = false; clipToPadding = false }
            ((tabView.parent as ViewGroup).parent as ViewGroup?)?.apply { clipChildren = false; clipToPadding = false }
            val tabData = viewModel.tabs.value[position]
            tabView.findViewById<TextView>(R.id.tab_title).apply {
                text = tabData.title
                setTextColor(resources.getColor(if (isSelected) R.color.tab_text_selected else R.color.tab_text_normal))
            }
            tabView.findViewById<ImageView>(R.id.tab_icon).setImageResource(if (isSelected) tabData.selectedIcon else tabData.icon)
            tabView.findViewById<ImageView>(R.id.tab_badge).let { badgeView ->
                if (tabData.badge == BadgeType.NORMAL) badgeView.hide() else {
                    badgeView.show()
                    when (tabData.badge) {
                        BadgeType.HOT  -> badgeView.setImageResource(2131166152)
                        BadgeType.NEW  -> badgeView.setImageResource(2131166153)
                        else -> {}
                    }
                }
            }
        }
    }

    val launchSource: String? by lazy { intent.getStringExtra(Strings.get("", "")) }
    val soundManager by lazy { SoundManager() }

    override fun onPause() { super.onPause(); soundManager.pause() }

    var firstResume = true
    var shouldResumeAd = false
    var exitPending = false

    val handler = Handler(Looper.getMainLooper(), MessageHandler())
    var lastAdTime = 0L
    var exitRetry = 0
    var adLoading = false
    var wasStopped = false

    private class MessageHandler : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            // Shows the reminder dialog once the delayed message fires
            if (msg.what == AD_MESSAGE_WHAT) {
                Dialogs.show(2131492866, 0, CoreR.string.reminder_dialog_message, CoreR.string.reminder_dialog_button) {
                    showMessage(it)
                }
                return true
            }
            return false
        }
        companion object {
            private fun showMessage(view: View) {
                Messenger.show(AppSession.current.get().host, false, 0, Strings.get("", ""), true)
            }
        }
    }

    override fun onBackPressed() {
        when {
            binding.viewPager.currentItem != 0 -> binding.viewPager.setCurrentItem(0, false)
            SystemClock.elapsedRealtime() - lastAdTime > 30_000 && AdConfig.isEnabled() && !Subscription.isActive() -> showExitAd()
            else -> super.onBackPressed()
        }
    }

    fun showExitAd() {
        EventLogger.logAdRequest("${screenName()}${Strings.get("", "")}")
        AdManager.get().load(1020, listener = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdPresenter) {
                EventLogger.logAdEvent("${screenName()}${Strings.get("", "")}")
                adFlyweight.show(this@MainActivity, binding.root, object : AdLoadListener {
                    override fun onAdClosed() = EventLogger.logAdDismissed("${screenName()}${Strings.get("", "")}")
                    override fun onAdShown() { lastAdTime = SystemClock.elapsedRealtime(); EventLogger.logAdState("${screenName()}${Strings.get("", "")}") }
                    override fun onAdError(adError: AppError) = EventLogger.logAdState("${screenName()}${Strings.get("", "")}")
                    override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        AdReporter.checkNotNull("", "", uuid, "", "", adId, "", "", requestId)
                        EventLogger.logAdReward("${screenName()}${Strings.get("", "")}")
                        AdManager.get().prefetch(1020)
                    }
                })
            }
            override fun onAdFailed() {
                AdManager.get().prefetch(1020)
                EventLogger.logAdEvent("${screenName()}${Strings.get("", "")}")
                finish()
            }
        }, scope = lifecycleScope)
    }

    fun scheduleExitReset() {
        if (handler.hasMessages(AD_MESSAGE_WHAT) || exitPending) return
        wasStopped = false
        exitPending = true
        handler.sendEmptyMessageDelayed(AD_MESSAGE_WHAT, 5_000)
    }

    var processObserver: LifecycleEventObserver? = null

    fun registerLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> if (handler.hasMessages(AD_MESSAGE_WHAT)) { wasStopped = true; handler.removeMessages(AD_MESSAGE_WHAT) }
                Lifecycle.Event.ON_START -> if (!firstResume) { shouldResumeAd = true }
                else -> {}
            }
        }.also { processObserver = it })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 12345 && PermissionStore.isGranted(this)) {
            EventLogger.logPermissionRequest(Strings.get("", ""))
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) { PermissionStore.setGranted(this@MainActivity, true) }
        }
        if (requestCode == 111 && grantResults.isNotEmpty()) EventLogger.logPermissionResult(Strings.get("", "")+grantResults[0])
        supportFragmentManager.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    override fun onResume() { super.onResume(); if (firstResume) firstResume = false }
}
