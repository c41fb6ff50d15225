/*
 * Runs a chained reveal on an AdScaleAnimator's bound views: a scale bounce on the scale layer,
 * then a fade-in of seven views, then, after a short pause, one more view is shown and two further
 * animators start. Each stage starts only from the previous animator's onAnimationEnd, so the
 * stages run in a fixed order and never overlap. The last stage runs in the receiver's
 * lifecycleScope, so it is dropped if that scope is cancelled first.
 */
package app.ads2

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.file.ViewUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun AdScaleAnimator.scaleBounceCoroutine() {
    ViewUtils.show(binding.scaleLayer)
    val purple = this
    // The three values split the 600 ms evenly under linear timing, so the layer grows from 0.75
    // to 1.1 at 300 ms, then settles back to 1.0 at 600 ms.
    val scaleAnimator = ValueAnimator.ofFloat(0.75f, 1.1f, 1.0f).apply {
        duration = 600L
        interpolator = LinearInterpolator()
        addUpdateListener {
            binding.scaleLayer.scaleX = animatedValue as Float
            binding.scaleLayer.scaleY = animatedValue as Float
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Android also calls onAnimationEnd after a cancel, so cancelling the bounce still
            // shows the final view and starts the fade.
            override fun onAnimationEnd(animation: Animator) {
                ViewUtils.show(binding.finalView)
                // FADE de vistas
                val fadeAnimator = ValueAnimator.ofFloat(0.3f, 1.0f).apply {
                    duration = 150L
                    addUpdateListener {
                        binding.fadeView1.alpha = animatedValue as Float
                        binding.fadeView2.alpha = animatedValue as Float
                        binding.fadeView3.alpha = animatedValue as Float
                        binding.fadeView4.alpha = animatedValue as Float
                        binding.fadeView5.alpha = animatedValue as Float
                        binding.fadeView6.alpha = animatedValue as Float
                        binding.fadeView7.alpha = animatedValue as Float
                    }
                }
                fadeAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        val purpleOwner = purple
                        purpleOwner.lifecycleScope.launch {
                            // Suspends without blocking the main thread, adding 150 ms after the
                            // 150 ms fade has finished.
                            delay(150L)
                            ViewUtils.show(binding.revealView)
                            purple.createFadeAnimator(binding.iconView).start()
                            purple.createFinalAnimator().start()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                fadeAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }
    scaleAnimator.start()
}
