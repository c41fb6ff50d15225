package DaldeRex

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import api.model.Clock
import app.ads.AdPresenter
import app.ads.flow.AdListener
import EdddE349dd6.ConfigManager
import anim.AnimatorUtils
import app.constants.TaskController
import app.file.AdLoader
import viewext.show
import app.wallet.withdraw.WalletSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

internal class RewardBounceStarter(
    private val fragment: RewardDialogFragment,
    private val noviceReward: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        fragment.lifecycleScope.launch {
            // Short pause after the first animation ends before the badge appears.
            delay(180L)
            fragment.binding.rewardBadge.show()
            // Overshoots to 1.1 and settles at 1.0 for a bounce over 450 ms.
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
                        // When the reward is a multiple of 100 the division is integer, so the
                        // text shows a whole number; otherwise float division keeps the fraction.
                        // With a multiplier of 100, 300 shows "3" and 250 shows "2.5".
                        val coinVal =
                            if (noviceReward % 100 == 0) (noviceReward / ConfigManager.getAppSettings().tokenRate)
                            else (noviceReward.toFloat() / ConfigManager.getAppSettings().tokenRate)
                        fragment.binding.counterText.updateText(coinVal.toString())

                        // Waits for the resumed state so the buttons and countdown do not appear
                        // while the fragment is in the background.
                        fragment.lifecycleScope.launchWhenResumed {
                            delay(1000L)
                            fragment.createPulseAnimator(fragment.binding.rewardIcon).start()
                            fragment.binding.claimButton.show()
                            AnimatorUtils.pulse(fragment.binding.claimButton).start()
                            fragment.binding.skipButton.show()
                            // After 6 ticks the claim action fires on its own if it is still
                            // enabled.
                            AdLoader.startCountdown(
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

internal class AdLoadResumer(private val continuation: kotlin.coroutines.Continuation<AdPresenter?>) :
    AdListener {
    override fun onAdLoaded(adFlyweight: AdPresenter) {
        // A continuation may be resumed only once, so this listener must receive at most one of
        // loaded or failed.
        continuation.resume(adFlyweight)
    }

    override fun onAdFailed() {
        // A failed load resumes with null instead of throwing, so the caller has to handle a
        // missing ad.
        continuation.resume(null)
    }
}

internal class AdShowResumer(private val continuation: kotlin.coroutines.Continuation<AdPresenter?>) :
    AdListener {
    override fun onAdLoaded(adFlyweight: AdPresenter) {
        continuation.resume(adFlyweight)
    }

    override fun onAdFailed() {
        continuation.resume(null)
    }
}

internal fun RewardDialogFragment.preloadInterstitial() {
    // Finishes the task with false, then stamps the claim time.
    TaskController.finishTask(false)
    WalletSettings.setLastClaimTime(Clock.now())
}
