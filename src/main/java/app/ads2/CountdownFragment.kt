/*
 * Runs a staged reveal after an outer animation ends: the count is redrawn, a scale layer pops in,
 * and six views fade up before onFadeComplete is called. Each stage starts from the previous
 * stage's onAnimationEnd, so the order is fixed: count text, 600 ms scale, resetPulseState and
 * hint, 150 ms fade. The shown count is totalCountdown divided by the TaskController singleton's
 * multiplier, both here and after a reward.
 */
package app.ads2

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.constants.TaskController
import app.file.ViewUtils
import app.task.TaskRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownFragment : Fragment() {
    /**
     * Only onAnimationEnd acts; Android's Animator.cancel also calls onAnimationEnd, so a
     * cancelled outer animation still starts this sequence.
     */
    class LaunchOnEndListener(private val fragment: CountdownFragment) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // lifecycleScope runs the view work on the main thread and ties the coroutine to the
            // fragment's lifecycle.
            fragment.lifecycleScope.launch {
                fragment.binding.countdownText.setText((fragment.totalCountdown / TaskController.getInstance().multiplier).toString())
                        ViewUtils.show(fragment.binding.scaleLayer)

                        // The three keyframes are evenly spaced over the linear 600 ms, so the
                        // layer grows from 0.75 to 1.1 by 300 ms and settles to 1.0 at 600 ms.
                        val scaleAnimation = ValueAnimator.ofFloat(0.750f, 1.100f, 1.000f)
                        scaleAnimation.duration = 600
                        scaleAnimation.interpolator = LinearInterpolator()
                        // Both axes read the same value, keeping the layer's aspect ratio during
                        // the pop.
                        scaleAnimation.addUpdateListener {
                            fragment.binding.scaleLayer.scaleX = scaleAnimation.animatedValue as Float
                            fragment.binding.scaleLayer.scaleY = scaleAnimation.animatedValue as Float
                        }
                        scaleAnimation.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // resetPulseState runs and the hint appears only once the pop has
                                // settled.
                                fragment.resetPulseState()
                                ViewUtils.show(fragment.binding.hintView)
                                // With ValueAnimator's default accelerate-decelerate interpolator,
                                // alpha is about 0.65 at the 75 ms midpoint.
                                val alphaAnimation = ValueAnimator.ofFloat(0.3f, 1.0f)
                                alphaAnimation.duration = 150
                                // All six views get the same value so they fade as one group.
                                alphaAnimation.addUpdateListener {
                                    fragment.binding.fadeView1.alpha = alphaAnimation.animatedValue as Float
                                    fragment.binding.fadeView2.alpha = alphaAnimation.animatedValue as Float
                                    fragment.binding.fadeView3.alpha = alphaAnimation.animatedValue as Float
                                    fragment.binding.fadeView4.alpha = alphaAnimation.animatedValue as Float
                                    fragment.binding.fadeView5.alpha = alphaAnimation.animatedValue as Float
                                    fragment.binding.fadeView6.alpha = alphaAnimation.animatedValue as Float
                                }
                                alphaAnimation.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {
                                    }

                                    override fun onAnimationEnd(animation: Animator) {
                                        // Reached only after both the scale and the fade have
                                        // ended.
                                        fragment.onFadeComplete()
                                    }

                                    override fun onAnimationCancel(animation: Animator) {
                                    }

                                    override fun onAnimationRepeat(animation: Animator) {
                                    }
                                })
                                alphaAnimation.start()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        scaleAnimation.start()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }


    /**
     * Applies the finished request's reward after the pause, then redraws the count so the text
     * reflects the reward.
     */
    private suspend fun delayedTextUpdate(taskCompletedMessage: TaskRequest) {
        delay(250) // short pause before the reward and the new count are shown
        applyReward(taskCompletedMessage.taskReward)
        binding.countdownText.setText((totalCountdown / TaskController.getInstance().multiplier).toString())
    }
}
