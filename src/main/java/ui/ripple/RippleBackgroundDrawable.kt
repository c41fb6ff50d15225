package ui.ripple

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A button background: a rounded rectangle in the background colour with a ring that keeps growing
 * from the middle up to [rippleMaxRadius] and fading, once start() is called.
 */
class RippleBackgroundDrawable(context: Context) : Drawable() {
    var rippleMaxRadius = 0
    var cornerRadius = 0f
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ripple = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private var fraction = 0f
    private var running = false
    /**
     * Runs from 0 to 1 every 1.2 s, repeating forever, and each step redraws the drawable.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidateSelf()
        }
    }

    fun setBackgroundColor(color: Int) {
        fill.color = color
        invalidateSelf()
    }

    fun start() {
        running = true
        animator.start()
    }

    /**
     * Hiding stops the animation. Showing restarts it only if start() was called and it is not
     * already running.
     */
    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        if (!visible) {
            animator.cancel()
        } else if (running && !animator.isStarted) {
            animator.start()
        }
        return changed
    }

    override fun draw(canvas: Canvas) {
        val b = RectF(bounds)
        canvas.drawRoundRect(b, cornerRadius, cornerRadius, fill)
        // The ring fades as it grows. At fraction 0.5 its alpha is 48 and its radius is half of
        // rippleMaxRadius.
        ripple.alpha = ((1 - fraction) * 96).toInt()
        canvas.drawCircle(b.centerX(), b.centerY(), rippleMaxRadius * fraction, ripple)
    }

    /**
     * Only the fill takes the alpha and colour filter, while the ring keeps its own white.
     */
    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
