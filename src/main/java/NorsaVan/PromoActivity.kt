package NorsaVan

import DorvaRen.WeChatLoginManager
import EdddE349dd6.BaseActivity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import app.dialog2.LottieDialog
import app.dialog2.TaskCallback
import app.wallet.withdraw.WithdrawItem
import databinding.PromoBinding
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The lucky draw page, host of the draw classes: the 3x3 cash grid spins to the prize it was opened with
 * (extra [EXTRA_CASH], in cents; 0 for no prize), then reward video 2000 plays; after it AdLoadCallback offers
 * a signed-in user the prize's withdrawal, or asks for the WeChat sign-in. Nothing in the app opens it.
 */
class PromoActivity : BaseActivity() {
    /**
     * Lazy, so BaseActivity.onCreate's read of binding is what inflates it and sets it as the
     * content view.
     */
    override val binding by lazy { PromoBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<LuckyDrawViewModel>()
    private val adapter by lazy { SelectableAdapter(this) }
    /**
     * One dialog instance. It is shown when the spin ends, while ad 2000 loads.
     */
    val loadingDialog = LottieDialog()

    /** The prize the draw stopped on, in cents; null until the spin ends. */
    var payload: Int? = null

    /** A cash prize can be withdrawn. */
    val canShowAd get() = (payload ?: 0) > 0

    /** The prize as the withdraw item its dialog pays out. */
    val session get() = payload?.takeIf { it > 0 }?.let { WithdrawItem(0, it, it, null, 1, 0, false, false, false, false) }

    fun eventPrefix() = getPageName()

    fun logTag() = getLogTag()

    override fun initView() {
        // Three columns give the 3x3 grid.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.loginText.setOnClickListener { WeChatLoginManager.launchWeChatLogin(this) }
        // Both collectors run until the activity is destroyed, so grid updates arrive even while
        // the activity is stopped.
        lifecycleScope.launch { viewModel.cashItems.collect { adapter.updateItems(it, true) } }
        lifecycleScope.launch { viewModel.selectedIndex.collect { adapter.selectItem(it) } }
        // A missing extra reads as 0, which means no prize.
        viewModel.startSpin(intent.getIntExtra(EXTRA_CASH, 0), object : TaskCallback {
            override fun onFinished() {
                // The prize is read from the cell the spin stopped on, not from the extra. An
                // index outside cashItems throws.
                payload = viewModel.cashItems.value[viewModel.selectedIndex.value].cashNum
                loadingDialog.show(supportFragmentManager, LottieDialog::class.java.name)
                // Loaded in lifecycleScope, so a load still running when the page is destroyed is
                // cancelled.
                AdManager.getInstance().loadAd(2000, listener = LuckyDrawDialogCallback(this@PromoActivity), scope = lifecycleScope)
            }
        })
    }

    /** Interstitial 1020 in the page's ad container. */
    fun showInterstitial() {
        AdManager.getInstance().loadAd(1020, listener = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdPresenter) {
                // A null listener means this interstitial sends back no show callbacks.
                adFlyweight.show(this@PromoActivity, binding.layout, null)
            }
        }, scope = lifecycleScope)
    }

    companion object {
        const val EXTRA_CASH = "cash"
    }
}

/** Runs [block]; a failure is logged instead of thrown. */
suspend fun tryCatchSuspend(block: suspend () -> Unit) = try {
    // Only Exception is caught. An Error still propagates.
    block()
} catch (e: Exception) {
    Logger.logError(e)
}

/** Asks for the WeChat sign-in again. */
fun showLoginDialog(promoActivity: PromoActivity) = WeChatLoginManager.launchWeChatLogin(promoActivity)
