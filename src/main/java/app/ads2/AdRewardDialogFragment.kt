package app.ads2

import ad.stats.AppendHelper
import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.splash2.ColorClickableSpan
import app.strings.StringDecoder2
import app.task.TaskRequest
import ads.error.AppError
import app.wallet.withdraw.AdSettings
import logging.Logger
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay

class AdRewardDialogFragment {

    // Polls the root view's window focus and reports every change.
    private suspend fun windowFocusPoller() {
        val pollInterval = 333L
        delay(pollInterval)

        while (true) {
            val hasFocus = binding.rootLayout.hasWindowFocus()
            Logger.log(StringDecoder2.decode("", "") + hasFocus + StringDecoder2.decode("", "") + overlayShown)

            if (overlayShown != hasFocus) {
                if (hasFocus) {
                    onFocusChanged(true)
                } else {
                    onFocusChanged(false)
                }
                overlayShown = hasFocus
            }
            delay(pollInterval)
        }
    }

    // Shows the current reward progress once, after a short delay.
    private suspend fun progressUpdate() {
        val pollInterval = 100L
        delay(pollInterval)

        val progress = AdSettings.progress()
        val progressMax = 5
        val progressPercent = progress * 100 / progressMax

        binding.progressBar.progress = progressPercent.toInt()
        binding.coinsText.text = getString(com.host.mobile.ui.core.R.string.reward_progress, progress, progressMax)

        if (progress >= progressMax) {
            binding.hintText.text = StringDecoder2.decode("", "")
        } else  {
            val remainingAds = progressMax - (progress)
            val remainingAdText = SpannableString(
                getString(
                    com.host.mobile.ui.core.R.string.reward_remaining,
                    remainingAds.coerceAtLeast(0)
                )
            )

            val linkColor = Color.parseColor(StringDecoder2.decode("", ""))
            remainingAdText.setSpan(
                LinkClickSpan(linkColor),
                2,
                remainingAdText.indexOf(StringDecoder2.decode("", "")),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val highlightColor = Color.parseColor(StringDecoder2.decode("", ""))
            remainingAdText.setSpan(
                HighlightClickSpan(highlightColor),
                remainingAdText.indexOf(StringDecoder2.decode("", "")) + 3,
                remainingAdText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.hintText.text = remainingAdText
        }
    }

    private class HighlightClickSpan(textColor: Int) : ColorClickableSpan(textColor) {
        override fun onClick(widget: View) {
            // No action on highlight click
        }
    }

    private class LinkClickSpan(textColor: Int) : ColorClickableSpan(textColor) {
        override fun onClick(widget: View) {
            // No action on link click
        }
    }

    private class AnimatorChainListener(private val animator: Animator, private val animatorSet: AnimatorSet) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            // Do nothing
        }

        override fun onAnimationEnd(animation: Animator) {
            animator.start()
            animatorSet.start()
        }

        override fun onAnimationCancel(animation: Animator) {
            // Do nothing
        }

        override fun onAnimationRepeat(animation: Animator) {
            // Do nothing
        }
    }

    private class AdRewardCallback(private val fragment: AdRewardDialogFragment, private val taskRequest: TaskRequest) : AdListener {

        override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            AppendHelper.append("FxRQVQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", uuid, "AwVwVQ==\n",
                "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", adId, "EARIRFZBRHtc\n",
                "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", requestId)
            fragment.grantCoinsOf(fragment, taskRequest.taskReward)
        }

        override fun onAdError(error: AppError) {
            // Do nothing
        }

        override fun onAdShown() {
            // Do nothing
        }

        override fun onAdClosed() {
            // Do nothing
        }
    }

    private class AdLoadCallback(private val fragment: AdRewardDialogFragment, private val taskRequest: TaskRequest) : AdLoadListener {

        override fun onAdLoaded(adFlyweight: AdPresenter) {
            fragment.lifecycleScope.launchWhenResumed {
                val activity = fragment.activity ?: return@launchWhenResumed
                adFlyweight.show(activity, fragment.binding.rootLayout, AdRewardCallback(fragment, taskRequest))
            }
        }

        override fun onAdFailed() {
            // Do nothing
        }
    }
}
