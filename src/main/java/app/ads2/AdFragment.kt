package app.ads2

import android.animation.Animator
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ads.error.AppError
import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.strings.StringDecoder2
import app.task.TaskRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger as AdLogging

class AdFragment : Fragment() {
    private var windowFocus = false

    class FragmentAnimatorListener(private val fragment: AdFragment) : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            fragment.lifecycleScope.launch {
                ScaleBounceCoroutine(fragment)
            }
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    suspend fun delayedUpdateCoroutine() {
        delay(100)
        updateLayout()
    }

    suspend fun delayedRefreshCoroutine() {
        delay(100)
        updateLayout()
    }

    class AdLoadCallback(private val fragment: AdFragment, private val taskCompletedMessage: TaskRequest) : AdLoadListener {
        override fun onAdLoaded(adFlyweight: AdPresenter) {
            fragment.lifecycleScope.launchWhenResumed {
                fragment.activity?.let { activity -> adFlyweight.show(activity, fragment.binding().layout, AdEventListener(fragment, taskCompletedMessage)) }
            }
        }

        override fun onAdFailed() {
        }
    }

    class AdEventListener(private val fragment: AdFragment, private val taskCompletedMessage: TaskRequest) : AdListener {
        override fun onAdClosed() {
        }

        override fun onAdError(adError: AppError) {
        }

        override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            fragment.handleAdReady(taskCompletedMessage.taskReward)
        }

        override fun onAdShown() {
        }
    }

    // Checks the layout's window focus every 333 ms and reports each change.
    suspend fun windowFocusPollCoroutine() {
        do {
            delay(333)
            val hasWindowFocus = binding().layout.hasWindowFocus()
            AdLogging.Logger.logger.log(
                StringDecoder2.decode("", "") + hasWindowFocus +
                    StringDecoder2.decode("", "") + windowFocus
            )
            if (windowFocus != hasWindowFocus) {
                if (hasWindowFocus) {
                    onWindowFocusChanged(true)
                } else {
                    onWindowFocusChanged(false)
                }
                windowFocus = hasWindowFocus
            }
        } while (true)
    }


}
