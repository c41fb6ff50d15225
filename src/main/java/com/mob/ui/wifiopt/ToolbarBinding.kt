package com.mob.ui.wifiopt

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/** The scan's radar sweep: once started it turns 0..360 degrees per round, telling the listener each angle. */
class ToolbarBinding(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var listener: ((Float) -> Unit)? = null
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        interpolator = LinearInterpolator()
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { listener?.invoke(it.animatedValue as Float) }
    }

    fun setOnRotateListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    fun setRotateDuration(duration: Long) {
        animator.duration = duration
    }

    fun startRotate() = animator.start()

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
