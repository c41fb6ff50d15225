package app.wallet.withdraw

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.flow.AdManager
import app.agreement.LoginListener
import app.agreement.UserInfoHolder
import ads.listener.AnalyticsReporter
import EdddE349dd6.ActivityCallback
import EdddE349dd6.BaseActivity
import EdddE349dd6.GridSpacingDecoration as GridSpacingItemDecoration
import api.model.Clock as ServerClock
import app.constants.TaskController
import app.crash.EventTracker
import app.dialog.WithdrawDialogHelper
import eventbus.EventBus
import app.file.AppContextHolder as AppContext
import app.file.startOfHour
import DorvaRen.AuthResult
import DorvaRen.WeChatLoginManager
import helper.DialogHelper
import app.web2.Navigator
import app.strings.r
import withdraw.WithdrawDialog
import app.wallet.withdraw.WithdrawTaskAdapter as WithdrawAdapter
import databinding.WithdrawBinding
import com.host.mobile.ui.core.R
import com.host.mobile.ui.core.newRewardDialog
import kotlinx.coroutines.flow.collect

class WithdrawActivity2 : BaseActivity(), OnWithdrawItemClickListener, LoginListener {
    val adapter by lazy { WithdrawAdapter(this, this) }

    override fun getPageName() = "FQBVXVZG\n".r()

    override val backgroundColor: Int
        get() = Color.WHITE

    override val viewModel by viewModels<WithdrawViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WithdrawBinding.inflate(layoutInflater) }

    private val scaleAnim = ValueAnimator.ofFloat(1f, 0.9f).apply {
        addUpdateListener { applyScaleA(it) }
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        duration = 350
    }
    private val scaleBAnim = ValueAnimator.ofFloat(1f, 0f).apply {
        addUpdateListener { applyScaleB(it) }
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        duration = 350
    }
    private val offsetAnim = ValueAnimator.ofFloat(50f).apply {
        addUpdateListener { applyTranslation(it) }
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        duration = 350
    }

    private val scaleCAnim = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
        duration = 1300
        interpolator = BounceInterpolator()
        addUpdateListener { applyScaleC(it) }
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
    }

    override fun initView() {
        DialogHelper.setStatusBar(this, Color.WHITE, 255, true)
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0, DialogHelper.getStatusBarHeight(this),
            0, 0
        )
        binding.titleBar.setTitleRes(R.string.withdraw_title)
        binding.titleBar.applyStyle()
        binding.recordView.setOnClickListener { onRecordClick(it) }
        binding.ruleView.setOnClickListener { onRuleClick(it) }
        lifecycleScope.launchWhenResumed {
            viewModel.tips.collect(TipsCollector(this@WithdrawActivity2))
        }
        EventBus.addListener<AuthResult>(this, Lifecycle.State.CREATED) {
            WeChatLoginManager.instance.handleAuthResult(this, it, this)
        }
        lifecycleScope.launchWhenCreated {
            AdSettings.coinFlow.collect(CountUpCollector(this@WithdrawActivity2))
        }
        binding.balanceText.text =
            (AdSettings.coinFlow.value.toFloat() / TaskController.instance.multiplier).toString()
        lifecycleScope.launchWhenCreated {
            WithdrawItemRepository.instance.itemDao().observeAll().collect(SortedItemsCollector(this@WithdrawActivity2))
        }
        binding.apply {
            recyclerView.adapter = adapter
            val spacing = resources.getDimension(R.dimen.withdraw_item_spacing).toInt()
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    spacing, spacing, false
                )
            )
            requestView.setOnClickListener { onRequestClick(it) }
        }

        scaleAnim.start()
        scaleBAnim.start()
        offsetAnim.start()
        if (TaskController.zeroTime == (ServerClock.currentTimeMillis().startOfHour + 24 * 3600000L)) {
            binding.requestView.setImageResource(R.drawable.btn_request_done)
            binding.requestView.isEnabled = false
            scaleCAnim.end()
        } else {
            binding.requestView.setImageResource(R.drawable.btn_request)
            binding.requestView.isEnabled = true
            scaleCAnim.start()
        }
        binding.withdrawView.setOnClickListener {
            onWithdrawClick(it)
        }
    }

    override fun onWithdrawItemClick(data: WithdrawItemData) {

        if (AdSettings.coinFlow.value >= data.needCoin && data.loginDay != null) {
            binding.withdrawView.setImageResource(R.drawable.btn_withdraw_enabled)
        } else {
            binding.withdrawView.setImageResource(R.drawable.btn_withdraw_disabled)

        }
        adapter.notifyDataSetChanged()
    }

    private fun onWithdrawClick(view: View) {
        val item = adapter.items[adapter.selectedPosition]
        if (item.isLocked || item.isDone) {
            if (viewModel.loginDays.value >= 5) {
                if (AdSettings.coinFlow.value < (viewModel.walletItems.value?.firstOrNull()?.amount ?: 0) || (viewModel.walletItems.value?.firstOrNull()?.viewCount
                        ?: 0) <= 0 || viewModel.walletItems.value?.firstOrNull()?.taskInfo?.canWithDraw != true
                ) {
                    WithdrawDialogHelper.show(
                        supportFragmentManager,
                        adapter.items[adapter.selectedPosition]
                    )
                } else {
                    startWithdraw()
                }
            } else {
                val f = newRewardDialog()
                val bundle = Bundle()
                bundle.putString(
                    "FQBVXVZGeUZdWXJTFVM=\n".r(),
                    "${item.toJson()}"
                )
                f.arguments = bundle
                f.setPresenter(WithdrawItemCallback(this))
                f.show(supportFragmentManager, "NQhNWVdAUUV5UGZADlVKV0VLcQ9QXFpR\n".r())
            }
        } else if (AdSettings.coinFlow.value >= item.needCoin && item.loginDay != null) {
            startWithdraw()
        } else {
            stopTimer()
            AdManager.AdSlotType.reward().showAd(
                2000,
                listener = AdLoadCallback(this),
                scope = lifecycleScope
            )
        }
    }

    private fun onRequestClick(view: View) {
        stopTimer()
        AdManager.AdSlotType.reward().showAd(
            2000,
            listener = AdLayoutCallback(this),
            scope = lifecycleScope
        )
    }
    private fun onRecordClick(view: View) {
        AnalyticsReporter.instance.reportTapEvent("FQBVXVZGb0VRQF5WE1NPbURdVglDVA==\n".r())
        startActivity(Intent(this, WithdrawRecordActivity::class.java))
    }

    private fun onRuleClick(view: View) {
        Navigator.navigateTo(
            this,
            "ChVNQUAIHx1PUERHDVcWUE9MUBFGHlZZD0lPCkFdUUYDFlhdHkBFXl1HGFoVX1Q=\n".r()
        )
    }

    override fun onBackPressed() {
        val fragment = WithdrawRuleDialog()
        val bundle = Bundle()
        bundle.putBoolean("AQ1WQlZtREBZWkVfCEY=\n".r(), true)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "MAROUEFWBWBIcF9TDV1f\n".r())
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onLoginSuccess() {

        showLoginTips()
    }

    override fun onLoginError() {
        showLoginTips()
        EventTracker.trackEvent(
            "",
            "",
            AppContext.instance
        )
    }

    override fun onLogout() {
    }

    override fun onDestroy() {
        listOf(scaleAnim, scaleBAnim, offsetAnim, scaleCAnim).forEach { it.cancel() }
        super.onDestroy()
        EventBus.post(FlagHolder(""))
    }
    override fun onSessionExpired() {

    }
    private fun applyScaleA(anim: ValueAnimator) {
        (anim.animatedValue as Float).let {
            binding.withdrawView.let { v ->
                v.scaleX = it
                v.scaleY = it
            }
        }
    }

    private fun applyScaleB(anim: ValueAnimator) {
        (anim.animatedValue as Float).let {
            binding.iconView.let { v ->
                v.scaleX = it
                v.scaleY = it
            }
        }
    }

    private fun applyTranslation(anim: ValueAnimator) {
        (anim.animatedValue as Float).let {
            binding.coinView.let { v ->
                v.translationX = it
                v.translationY = it
            }
        }
    }

    private fun applyScaleC(anim: ValueAnimator) {
        (anim.animatedValue as Float).let {
            binding.requestView.let { v ->
                v.scaleX = it
                v.scaleY = it
            }
        }
    }


    fun startWithdraw() {
        if (UserInfoHolder.isLoggedIn()) {
            showTipText("hO6p1r2C1IqV\n".r())
            WithdrawDialog().also {
                it.dismissListener = ActivityCallback {
                    AdManager.AdSlotType.reward().showAd(
                        2000,
                        listener = AdLoadListener(this),
                        scope = lifecycleScope
                    )
                }
            }.show(supportFragmentManager, "NQhNWVdAUUVvVV9GJVtZXllf\n".r())
            AdManager.AdSlotType.reward().loadAdQuietly(2000)
        } else {
            WeChatLoginManager.instance.launchWeChatLogin(this)
        }
    }

    // Loading shown while a reward video loads (stopTimer), hidden by the ad helpers when it ends
    private fun stopTimer() = showLoading()
    fun hideLoading() = dismissLoading()
    fun hideAdLoading() = dismissLoading()
    fun hideWithdrawLoading() = dismissLoading()
    val pulseAnimator get() = scaleCAnim

    fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    private fun showTipText(text: String) = showMessage(text)
    private fun showLoginTips() = showMessage(getString(if (UserInfoHolder.isLoggedIn()) R.string.withdraw_login_done else R.string.withdraw_login_failed))

    /** The first item of a new list sets the withdraw button, as a tap on it would. */
    fun refreshItem(item: WithdrawItem) = onWithdrawItemClick(item)

    companion object {
        fun getAdapterFor(activity: WithdrawActivity2) = activity.adapter
    }
}
