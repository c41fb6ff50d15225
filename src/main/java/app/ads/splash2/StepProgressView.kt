package app.ads.splash2

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.view.View
import neo.android.ctscroge.tjb.R

/**
 * A progress panel of the optimisation pages: a title, a subtitle and a bar that start() runs from 0
 * to 100 in a second and a half. A step below 0 shows the bar as busy (no end in sight).
 */
class StepProgressView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val title = TextView(context).apply { setTextColor(context.getColor(R.color.binding_text)); textSize = 16f }
    private val subtitle = TextView(context).apply { setTextColor(context.getColor(R.color.binding_text)) }
    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
    /**
     * One animator is reused: start() runs 0..100 over 1500 ms again from 0, and added listeners
     * stay for every later run.
     */
    private val animator = ValueAnimator.ofInt(0, 100).apply {
        duration = 1500
        addUpdateListener { bar.progress = it.animatedValue as Int }
    }

    init {
        orientation = VERTICAL
        addView(title)
        addView(subtitle)
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setSubtitle(text: String) {
        subtitle.text = text
    }

    fun setMessage(text: String) = setSubtitle(text)

    fun setStep(step: Int) {
        // Only the busy look changes; the step value never moves the bar, which only the animator
        // sets.
        bar.isIndeterminate = step < 0
    }

    fun setProgress(step: Int) = setStep(step)

    fun addAnimatorListener(listener: Animator.AnimatorListener) = animator.addListener(listener)

    fun start() = animator.start()

    fun show() {
        visibility = View.VISIBLE
        start()
    }

    /** Picks up a run that stopped while the page was away. */
    fun resume() {
        // Does nothing unless the animator was paused; a finished or never-started run is not
        // restarted.
        if (animator.isPaused) animator.resume()
    }
}
