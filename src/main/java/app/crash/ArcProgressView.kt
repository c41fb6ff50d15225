package app.crash

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import app.strings.StringDecoder
import com.b.w.mob.ui.home.R
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min

class ArcProgressView : View {
    @JvmField
    var strokeWidth = 0f
    @JvmField
    var startAngle = 0f
    @JvmField
    var maxAngle = 360f
    @JvmField
    var trackColor = 0
    @JvmField
    var progressColor = 0
    @JvmField
    var gradientStartColor = 0
    @JvmField
    var gradientEndColor = 0
    @JvmField
    var radius = 0f
    @JvmField
    var progress = 0f
    @JvmField
    var progressListener: ProgressListener? = null
    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField
    var max = 1f
    @JvmField
    var sweepAngle = 0f
    @JvmField
    var targetSweep = 0f
    @JvmField
    var rotationOffset = 0f
    @JvmField
    var useGradient = false
    @JvmField
    var animator: ObjectAnimator? = null
    @JvmField
    var animDuration: Long = 500
    @JvmField
    var animate = false
    @JvmField
    var strokeCapStyle = 0

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs)
    }

    fun drawTrack(canvas: Canvas, arcBounds: RectF) {
        paint.shader = null
        paint.color = trackColor
        canvas.drawArc(arcBounds, startAngle, maxAngle, false, paint)
    }

    fun drawProgress(canvas: Canvas, centerX: Int, centerY: Int, arcBounds: RectF) {
        paint.color = progressColor
        if (useGradient) paint.shader = SweepGradient(centerX.toFloat(),
            centerY.toFloat(),
            gradientStartColor,
            gradientEndColor)
        if (animate) {
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint)
            progressListener?.onProgress(if (sweepAngle == targetSweep) progress else sweepAngle * max / maxAngle)
        } else {
            canvas.drawArc(arcBounds, startAngle, targetSweep, false, paint)
            progressListener?.onProgress(progress)
        }
    }

    fun measureSize(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size: Int = MeasureSpec.getSize(measureSpec)
        return if (mode == MeasureSpec.AT_MOST) min((ceil(2 * (radius.toDouble() + strokeWidth)) + paddingLeft + paddingRight).toInt(),
            size) else size
    }

    fun initAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView)
        strokeWidth = array.getDimension(R.styleable.ArcProgressView_strokeWidth, 0f)
        strokeCapStyle = array.getInt(R.styleable.ArcProgressView_strokeCap, 0)
        radius = array.getDimension(R.styleable.ArcProgressView_radius, 0f)
        startAngle = array.getFloat(R.styleable.ArcProgressView_startAngle, 0f)
        rotationOffset = array.getFloat(R.styleable.ArcProgressView_rotationOffset, 0f)
        maxAngle = array.getFloat(R.styleable.ArcProgressView_maxAngle, 360f)
        trackColor = array.getColor(R.styleable.ArcProgressView_trackColor,
            Color.parseColor(StringDecoder.decode("",
                "")))
        useGradient = array.getBoolean(R.styleable.ArcProgressView_useGradient, false)
        progressColor = array.getColor(R.styleable.ArcProgressView_progressColor,
            Color.parseColor(StringDecoder.decode("",
                "")))
        gradientStartColor = array.getColor(R.styleable.ArcProgressView_gradientStartColor,
            Color.parseColor(StringDecoder.decode("",
                "")))
        gradientEndColor = array.getColor(R.styleable.ArcProgressView_gradientEndColor,
            Color.parseColor(StringDecoder.decode("",
                "")))
        animate = array.getBoolean(R.styleable.ArcProgressView_animate, false)
        animDuration = array.getInt(R.styleable.ArcProgressView_animDuration, 500).toLong()
        max = array.getFloat(R.styleable.ArcProgressView_max, 1f)
        progress = array.getFloat(R.styleable.ArcProgressView_progress, 0f)
        updatePaint()
        update()
    }

    fun setAnimate(animate: Boolean) {
        this.animate = animate
    }

    fun setTrackColor(trackColor: Int) {
        this.trackColor = trackColor
    }

    fun setSweepAngle(sweepAngle: Float) {
        this.sweepAngle = sweepAngle
        invalidate()
    }

    fun setAnimDuration(animDuration: Long) {
        this.animDuration = animDuration
    }

    fun setGradientEndColor(gradientEndColor: Int) {
        this.gradientEndColor = gradientEndColor
    }

    fun setMax(max: Float) {
        this.max = max
    }

    fun setProgressListener(progressListener: ProgressListener) {
        this.progressListener = progressListener
    }

    fun updatePaint() {
        paint.strokeWidth = strokeWidth
        when (strokeCapStyle) {
            1 -> paint.strokeCap = Paint.Cap.ROUND
            2 -> paint.strokeCap = Paint.Cap.SQUARE
            else -> paint.strokeCap = Paint.Cap.BUTT
        }
        paint.style = Paint.Style.STROKE
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        update()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setRotationOffset(rotationOffset: Float) {
        this.rotationOffset = rotationOffset
    }

    fun setGradientStartColor(gradientStartColor: Int) {
        this.gradientStartColor = gradientStartColor
    }

    fun setStartAngle(startAngle: Float) {
        this.startAngle = startAngle
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        updatePaint()
    }

    fun setMaxAngle(maxAngle: Float) {
        this.maxAngle = maxAngle
    }

    fun setUseGradient(useGradient: Boolean) {
        this.useGradient = useGradient
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return
        val centerX = width / 2
        val centerY = height / 2
        // Shrink the radius so the arc and its stroke fit inside the padded bounds
        radius = min(floor(
            min((width - paddingLeft - paddingRight) - 2 * strokeWidth,
                (height - paddingTop - paddingBottom) - 2 * strokeWidth) / 2),
            radius)
        canvas.save()
        if (rotationOffset != 0f) canvas.rotate(rotationOffset,
            centerX.toFloat(),
            centerY.toFloat())
        val arcBounds = RectF(centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius)
        drawTrack(canvas, arcBounds)
        drawProgress(canvas, centerX, centerY, arcBounds)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec))
    }

    fun update() {
        progress = min(progress, max)
        targetSweep = progress / max * maxAngle
        sweepAngle = 0f
        if (animate) {
            if (animator != null) animator!!.cancel()
            animator = ObjectAnimator.ofFloat(this,
                StringDecoder.decode("",
                    ""), targetSweep)
            animator!!.duration = animDuration
            animator!!.start()
        }
        invalidate()
    }

    interface ProgressListener {
        fun onProgress(progress: Float)
    }
}
