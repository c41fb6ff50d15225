package DaldeRex

import android.animation.ValueAnimator
import app.ads.AdPresenter
import kotlinx.coroutines.delay

/** Shows the novice reward's loaded ad a moment after it loads; the slot preloaded beside it is the next one. */
internal suspend fun loadAdDelay(adFlyweight: AdPresenter, fragment: RewardDialogFragment, position: Int) {
    // Waits one second before the slot is recorded and the ad is shown. If the calling coroutine
    // is cancelled in that second, neither happens.
    delay(1000)
    RewardStore.pendingSlot = position
    // With no activity attached, nothing is shown and RewardAdListener never hears back.
    fragment.activity?.let { adFlyweight.show(it, fragment.binding.rootLayout, RewardAdListener(fragment)) }
}

/** Scales the reward badge with the animator's value. */
internal class ScaleAnimatorListener(
    private val fragment: RewardDialogFragment,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The value is read from the captured animator, not from the callback's argument. It must
        // be a Float or the cast throws.
        fragment.binding.rewardBadge.scaleX = animator.animatedValue as Float
        fragment.binding.rewardBadge.scaleY = animator.animatedValue as Float
    }
}

/** Shows the seconds left before the claim fires on its own. */
internal class CountdownTextUpdater(private val fragment: RewardDialogFragment) : (Int) -> Unit {
    override fun invoke(remaining: Int) {
        fragment.binding.hintView.text = remaining.toString()
    }
}

/** Claims, when the claim button still takes clicks. */
internal class ClickIfEnabled(private val fragment: RewardDialogFragment) : () -> Unit {
    override fun invoke() {
        // performClick runs the button's own click listener, so an automatic claim takes the same
        // path as a tap.
        if (fragment.binding.claimButton.isClickable) fragment.binding.claimButton.performClick()
    }
}

/** The reward-ad spelling of the same callback: loads one slot, preloads the other, then shows the ad. */
typealias ShowAdCallback = AdDialogCallback
