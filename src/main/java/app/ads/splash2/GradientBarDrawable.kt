package app.ads.splash2

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/** A bar [barHeight] pixels high at the top of its bounds, fading from [color] to transparent. */
class GradientBarDrawable(private val barHeight: Int, private val color: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        // The bar spans barHeight from the top of bounds whatever the bounds' height; taller
        // bounds stay empty below it.
        val bottom = bounds.top + barHeight.toFloat()
        // Same RGB with alpha cleared, so 0xFF2196F3 fades to 0x002196F3.
        paint.shader = LinearGradient(0f, bounds.top.toFloat(), 0f, bottom, color, color and 0x00FFFFFF, Shader.TileMode.CLAMP)
        canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bottom, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
