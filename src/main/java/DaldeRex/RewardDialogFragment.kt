/*
 * Shows a full-screen, non-cancelable dialog for a novice reward amount: it plays an entry sound,
 * fades in the reward view, and then pulses an icon until the claim button is pressed. Claiming
 * shows a shared ad dialog. Depending on the task status, it then either loads two ad slots at
 * once and picks one by top eCPM, or loads an interstitial or reward ad through AdManager's
 * primary slot type. The listener classes either resume a suspended coroutine with the loaded
 * presenter, or show a follow-up slot and undo the claim on failure. RewardBounceStarter chains a
 * badge bounce, a computed coin value, a pulsing claim button and a six-step countdown.
 */
package DaldeRex

import databinding.DialogRewardBinding
import EdddE349dd6.BaseBindingDialogFragment
import EdddE349dd6.ConfigManager
import audio.SoundManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.ads.AdFlyweight
import app.ads.AdPresenter
import app.ads.flow.AdManager
import app.ads.view.DeviceState
import ads.AdConfig
import app.ads.splash.AppStateChecker
import app.constants.TaskController
import task.TaskRepository
import app.file.ViewUtils
import app.strings.StringDecoder
import com.host.mobile.ui.core.R
import com.host.mobile.ui.core.getTaskStatus
import com.host.mobile.ui.core.showTaskDialog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.view.animation.LinearInterpolator
import api.model.Clock
import app.ads.flow.AdListener
import anim.AnimatorUtils
import app.file.Countdown
import viewext.show
import app.wallet.withdraw.WalletSettings
import ads.listener.AnalyticsReporter
import app.file.AppContextHolder
import app.crash.EventTracker as StatFlyweight

/**
 * Uses dialog-style overrides (dim, gravity, size, cancelability) even though it extends
 * BaseBindingFragment.
 */
class RewardDialogFragment : BaseBindingFragment<DialogRewardBinding>() {
    
    /**
     * Created on first access only, so every createDialog() call returns this one instance, both
     * when it is shown and when it is dismissed.
     */
    private val adDialog: BaseBindingDialogFragment<*> by lazy {
        AdSourceSupplier.get()
    }
    
    /**
     * Stays null until the fade-in ends. A claim made before then cancels nothing, and the pulse
     * still starts afterwards.
     */
    private var pulseAnimator: Animator? = null
    
    override val logTag: String get() = StringDecoder.decode("", "")
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardBinding {
        return DialogRewardBinding.inflate(inflater, container, false)
    }

    /**
     * A dim of 0.9, top gravity and MATCH_PARENT in both directions make the dialog cover the
     * whole window.
     */
    override val dimAmount: Float get() = 0.9f
    override val gravity: Int get() = android.view.Gravity.TOP
    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    
    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        setCancelable(false)
        
        val noviceReward = ConfigManager.getAppSettings().noviceRewardGet
        
        // Amounts are in hundredths. For a whole amount, 12800 / 100 = 128 gives 3 digits of
        // placeholder; 0 gives 1 digit. Otherwise parts[1] is read, so the decoded separator must
        // occur in the float's text.
        if (noviceReward % 100 == 0) {
            val digits = (noviceReward / 100).toString().length
            binding.amountView.setAmountText(RewardStore.zeros(digits), false)
        } else {
            val parts = (noviceReward / 100f).toString().split(StringDecoder.decode("", ""))
            val integerDigits = parts[0].length
            val fractionDigits = parts[1].length
            binding.amountView.setAmountText(RewardStore.zeros(integerDigits) + "." + RewardStore.zeros(fractionDigits), false)
        }
        
        // Only an amount of exactly 12800 plays the first sound; every other amount plays the
        // second.
        if (noviceReward == 12800) {
            SoundManager.instance.play(R.raw.Assss3s985A)
        } else {
            SoundManager.instance.play(R.raw.At1tA444ttt)
        }
        
        // Runs on lifecycleScope, so the 500 ms wait and the reveal are dropped if the view is
        // destroyed first.
        lifecycleScope.launch {
            delay(500)
            
            ViewUtils.showView(binding.rewardView)
            
            // Fades alpha from 0.2 to 1.0 over 150 ms. The pulse starts only after the fade ends.
            val openAnimator = ValueAnimator.ofFloat(0.2f, 1.0f)
            openAnimator.duration = 150
            openAnimator.addUpdateListener {
                binding.rewardView.alpha = it.animatedValue as Float
            }
            openAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    ViewUtils.showView(binding.pulseIcon)
                    // Stored so that onClaimClicked can cancel this infinite animator.
                    pulseAnimator = createPulseAnimator(binding.pulseIcon).also { it.start() }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            openAnimator.start()
        }
        
        binding.claimButton.setOnClickListener(this::onClaimClicked)
        
        setTouchOutsideCancelable(false)
        setCancelable(false)
    }

    /**
     * A null request counts as a price of 0, so it takes the second task key. The task dialog is
     * shown on the activity if one is attached, and this fragment dismisses itself 300 ms later.
     */
    override fun setupView() {
        val request = RewardStore.currentRequest()
        
        val taskKey = if ((request?.price ?: 0) > 3000000) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        val task = TaskRepository.getCurrentTask()
        task.startTask(taskKey, RewardStore.soundEffect)
        
        lifecycleScope.launch {
            // The launched helper finishes the task controller's task and stamps the wallet's last
            // claim time.
            preloadInterstitial()
        }

        getActivity()?.let { activity ->
            activity.showTaskDialog()
        }
        
        lifecycleScope.launch {
            delay(300)
            // dismissAllowingStateLoss does not throw if the state has already been saved.
            dismissAllowingStateLoss()
        }
    }
    
    fun checkAndShowResult() {
        val dialog = createDialog()
        dialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        lifecycleScope.launch {
            delay(300)
            // Collapses the root layout 300 ms after the shared ad dialog is shown.
            ViewUtils.collapseView(binding.rootLayout)
        }
        
        if (getTaskStatus() == StringDecoder.decode("", "")) {
            AnalyticsReporter.reportEvent(StringDecoder.decode("", ""))
            lifecycleScope.launch {
                // Both slots load at the same time. A null or non-AdFlyweight result is priced at
                // -1.
                val firstDeferred = async { loadFirstAd() }
                val secondDeferred = async { loadSecondAd() }
                val firstAd = firstDeferred.await()
                val firstPrice = if (firstAd is AdFlyweight) (firstAd as AdFlyweight).getTopAdEcpm() else -1
                val secondAd = secondDeferred.await()
                val secondPrice = if (secondAd is AdFlyweight) (secondAd as AdFlyweight).getTopAdEcpm() else -1
                // Config stdEcpm (300 if missing) times 10000. For example, 300 gives a threshold
                // of 3,000,000.
                val threshold = (ConfigManager.getConfig()?.stdEcpm ?: 300) * 10000
                
                // Preloads slot 1021 only when ads are enabled, the device state is not available
                // and the app is not in the foreground.
                if (AdConfig.isEnabled() && !DeviceState.isAvailable() && !AppStateChecker.isInForeground()) {
                    AdManager.AdSlotType.primary().preloadAd(1021)
                }
                
                var presenter: AdPresenter? = firstAd
                
                // Both ads below the eCPM threshold: fall back to the interstitial flow
                if (firstPrice < threshold && secondPrice < threshold) {
                    showInterstitialAd(2005, 1026)
                } else {
                    // The comparison is strict, so equal prices pick the second ad. For example,
                    // 4,000,000 against -1 keeps firstAd (from slot 1026) and records 2005.
                    // pendingSlot always holds the slot of the ad that lost.
                    if (firstPrice > secondPrice) {
                        RewardStore.pendingSlot = 2005
                    } else {
                        RewardStore.pendingSlot = 1026
                        presenter = secondAd
                    }
                    
                    // With no attached activity, neither the analytics event nor the ad is shown.
                    getActivity()?.let { activity ->
                        AnalyticsReporter.reportEventWithListener(StringDecoder.decode("", ""))
                        presenter?.show(activity, binding.rootLayout, RewardAdListener(this@RewardDialogFragment))
                    }
                }
            }
        } else if (getTaskStatus() == StringDecoder.decode("", "")) {
            // The remaining statuses map to an interstitial on slot 2006, a reward ad, or the
            // default interstitial.
            showInterstitialAd(2006)
        } else if (getTaskStatus() == StringDecoder.decode("", "")) {
            showRewardAd()
        } else {
            showInterstitialAd()
        }
    }
    
    fun createDialog(): BaseBindingDialogFragment<*> {
        return adDialog
    }
    
    /**
     * Returns an unstarted animator that scales every given view between 1.0 and 1.1, with 500 ms
     * for each half cycle. It repeats forever, so the caller must keep it in order to cancel it.
     */
    fun createPulseAnimator(vararg buttonViews: View): Animator {
        val animator = ValueAnimator.ofFloat(1.0f, 1.1f)
        animator.addUpdateListener {
            val scale = it.animatedValue as Float
            for (view in buttonViews) {
                view.scaleX = scale
                view.scaleY = scale
            }
        }
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 500
        return animator
    }
    
    private fun onClaimClicked(view: View) {
        // Blocks repeated claims. AdDialogCallback.onAdFailed makes the button clickable again.
        view.isClickable = false
        pulseAnimator?.cancel()
        ViewUtils.hideView(binding.hintView)
        checkAndShowResult()
    }
    
    fun showRewardAd(internalSlot: Int = 1022, nextSlot: Int = 2001) {
        AnalyticsReporter.reportEvent(StringDecoder.decode("", ""))
        // Loads internalSlot. ShowAdCallback receives nextSlot and handles the result.
        AdManager.AdSlotType.primary().loadAd(internalSlot, listener = ShowAdCallback(nextSlot, this), scope = lifecycleScope)
    }
    
    fun showInterstitialAd(rewardSlot: Int = 2001, internalSlot: Int = 1022) {
        AnalyticsReporter.reportEvent(StringDecoder.decode("", ""))
        // Loads rewardSlot. When that load succeeds, AdDialogCallback shows internalSlot.
        AdManager.AdSlotType.primary().loadAd(rewardSlot, listener = AdDialogCallback(internalSlot, this), scope = lifecycleScope)
    }

    suspend fun loadFirstAd(): AdPresenter? {
        // suspendCoroutine is not cancellable, so the caller waits until the listener reports. A
        // second resume would throw IllegalStateException.
        return suspendCoroutine { continuation ->
            AdManager.AdSlotType.primary().loadAd(1026, listener = AdLoadResumer(continuation))
        }
    }

    suspend fun loadSecondAd(): AdPresenter? {
        return suspendCoroutine { continuation ->
            AdManager.AdSlotType.primary().loadAd(2005, listener = AdShowResumer(continuation))
        }
    }
}

internal class RewardBounceStarter(
    private val fragment: RewardDialogFragment,
    private val noviceReward: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Waits 180 ms, shows the badge, then bounces it from 0.75 to 1.1 to 1.0 over 450 ms with a
     * linear interpolator.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.lifecycleScope.launch {
            delay(180L)
            fragment.binding.rewardBadge.show()
            val badgeAnim = ValueAnimator.ofFloat(0.75f, 1.1f, 1.0f).apply {
                duration = 450L
                setInterpolator(LinearInterpolator())
                addUpdateListener(
                    ScaleAnimatorListener(fragment, this)
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // A whole-hundreds amount divides the Int directly; any other amount
                        // divides as a Float. For example, 12850 with a rate of 100 shows 128.5.
                        val coinVal =
                            if (noviceReward % 100 == 0) (noviceReward / ConfigManager.getAppSettings().tokenRate)
                            else (noviceReward.toFloat() / ConfigManager.getAppSettings().tokenRate)
                        fragment.binding.counterText.updateText(coinVal.toString())

                        // The block suspends while the fragment is not resumed. The reward-icon
                        // pulse is never stored, so onClaimClicked does not cancel it.
                        fragment.lifecycleScope.launchWhenResumed {
                            delay(1000L)
                            fragment.createPulseAnimator(fragment.binding.rewardIcon).start()
                            fragment.binding.claimButton.show()
                            AnimatorUtils.pulse(fragment.binding.claimButton).start()
                            fragment.binding.skipButton.show()
                            // Counts 6 steps, updates the text through CountdownTextUpdater, and
                            // calls ClickIfEnabled when it finishes.
                            Countdown.startCountdown(
                                6,
                                fragment.lifecycleScope,
                                CountdownTextUpdater(fragment),
                                onFinish = ClickIfEnabled(fragment)
                            )
                        }
                    }
                })
            }
            badgeAnim.start()
        }
    }
}

/**
 * Resumes with the presenter on success or null on failure. A null result becomes a price of -1 in
 * checkAndShowResult.
 */
internal class AdLoadResumer(private val continuation: kotlin.coroutines.Continuation<AdPresenter?>) :
    AdListener {
    override fun onAdLoaded(adFlyweight: AdPresenter) {
        continuation.resume(adFlyweight)
    }

    override fun onAdFailed() {
        continuation.resume(null)
    }
}

/**
 * Behaves like AdLoadResumer and serves the slot 2005 load.
 */
internal class AdShowResumer(private val continuation: kotlin.coroutines.Continuation<AdPresenter?>) :
    AdListener {
    override fun onAdLoaded(adFlyweight: AdPresenter) {
        continuation.resume(adFlyweight)
    }

    override fun onAdFailed() {
        continuation.resume(null)
    }
}

/**
 * Finishes the task with false and records Clock.now() as the wallet's last claim time.
 */
internal fun RewardDialogFragment.preloadInterstitial() {
    TaskController.finishTask(false)
    WalletSettings.setLastClaimTime(Clock.now())
}

/**
 * 广告回调实现
 */
class AdDialogCallback(private val position: Int, private val fragment: RewardDialogFragment) : AdListener {

    /**
     * Reports the event, shows position through the current AdManager, then hands the loaded
     * presenter to loadAdDelay on the fragment's scope.
     */
    override fun onAdLoaded(adFlyweight: AdPresenter) {
        AnalyticsReporter.instance.reportEvent(StringDecoder.decode("", ""))
        AdManager.current().showAd(position)
        // 加载完成
        fragment.lifecycleScope.launch {
            loadAdDelay(adFlyweight, fragment, position)
        }
    }

    /**
     * Dismisses the shared ad dialog, tracks the failure and re-enables the claim button so the
     * user can retry.
     */
    override fun onAdFailed() {
        fragment.createDialog().dismissAllowingStateLoss()
        StatFlyweight.track("", "", AppContextHolder)
        fragment.binding.claimButton.isClickable = true
    }
}
