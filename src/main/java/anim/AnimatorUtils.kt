package anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/** Ready-made view animators; the caller starts them. */
object AnimatorUtils {
    /**
     * Scales X and Y together through the same values.
     */
    private fun scale(view: View, vararg values: Float): ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        view, PropertyValuesHolder.ofFloat(View.SCALE_X, *values), PropertyValuesHolder.ofFloat(View.SCALE_Y, *values))

    /**
     * Runs forever, reversing on each pass, until the caller cancels it.
     */
    private fun repeating(animator: ObjectAnimator, duration: Long): ObjectAnimator = animator.apply {
        this.duration = duration
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    /**
     * Grows to 110% in 600 ms and shrinks back in another 600 ms, so one full beat takes 1200 ms.
     */
    fun pulseAnimator(view: View): ObjectAnimator = repeating(scale(view, 1f, 1.1f), 600L)
    fun pulse(view: View): ObjectAnimator = pulseAnimator(view)
    /**
     * A slower, smaller beat than pulse: to 105% in 1000 ms.
     */
    fun createBreathingAnimator(view: View): ObjectAnimator = repeating(scale(view, 1f, 1.05f), 1000L)

    fun createEnterAnimator(view: View): ObjectAnimator = scale(view, 0f, 1f).setDuration(400L)
    fun createScaleIn(view: View): ObjectAnimator = createEnterAnimator(view)

    fun fadeInAnimator(view: View): ObjectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(400L)
    fun createFadeIn(view: View): ObjectAnimator = fadeInAnimator(view)

    /**
     * Dims to 30% opacity and back, 500 ms each way, forever.
     */
    fun flashViews(view: View): ObjectAnimator = repeating(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f), 500L)

    /**
     * Both views beat in step because they start together with the same timing. With repeating
     * children, the set never ends on its own.
     */
    fun playTogether(first: View, second: View): Animator =
        AnimatorSet().apply { playTogether(pulseAnimator(first), pulseAnimator(second)) }

    fun shimmerPair(first: View, second: View): Animator =
        AnimatorSet().apply { playTogether(flashViews(first), flashViews(second)) }

    /** One wobble over duration ms: scales through minScale and maxScale while rocking by ±degrees, back to rest, then ends. */
    fun wobble(view: View, minScale: Float, maxScale: Float, degrees: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, minScale, maxScale, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, minScale, maxScale, 1f),
            PropertyValuesHolder.ofFloat(View.ROTATION, 0f, -degrees, degrees, 0f)
        ).setDuration(duration)
}
