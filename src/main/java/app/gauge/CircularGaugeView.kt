package app.gauge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.annotation.FloatRange
import com.mob.ui.wifiopt.R
import app.strings.StringDecoder

/**
 * A circular gauge view.
 */
class CircularGaugeView : View {
    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaints()
    }

    companion object {
        private const val DECODE_KEY = "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
    }

    private lateinit var bitmap: Bitmap
    private var viewWidth = 0
    private var viewHeight = 0

    private var centerX = 0F
    private var centerY = 0F
    private var outerRadius = 0F
    private var arcRadius = 0F

    private var strokeWidth = 0F
    private val startAngle = 40F
    private val endAngle = 320F

    /**
     * The progress value, from 0 to 100.
     */
    private var progressPercent = 0F

    private var pointerResourceId = R.drawable.gauge_pointer

    private val backgroundPaint = Paint()
    private val facePaint = Paint()
    private val trackPaint = Paint()
    private val progressPaint = Paint()
    private val inactiveTickPaint = Paint()
    private val activeTickPaint = Paint()
    private val bitmapPaint = Paint()

    private var tickStep = 3F
    private var tickLength = 30F

    private val outerPoints: LinkedHashMap<Float, PointF> = linkedMapOf()
    private val innerPoints: LinkedHashMap<Float, PointF> = linkedMapOf()

    private val bitmapSrcRect: Rect = Rect()
    private val bitmapDstRect: Rect = Rect()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = width
            outerRadius = (viewWidth / 2F)
        } else {
            outerRadius = (bitmap.height * 3F)
            viewWidth = ((outerRadius * 2) + 0.5F).toInt()
        }
        arcRadius = outerRadius - resources.getDimension(com.b.w.mobile.ui.core.R.dimen.gauge_face_inset)

        val outerPointRadius = arcRadius - resources.getDimension(com.b.w.mobile.ui.core.R.dimen.gauge_tick_inset)
        val innerPointRadius = outerPointRadius - tickLength

        // Without an exact height the size of the width spec is used
        viewHeight = if (heightMode == MeasureSpec.EXACTLY) {
            height
        } else {
            width
        }

        centerX = viewWidth / 2F
        centerY = viewHeight / 2F

        bitmapSrcRect[0, 0, bitmap.width] = bitmap.height
        // The pointer starts half its width above the center and hangs down from there
        bitmapDstRect[(centerX - (bitmap.width / 2)).toInt(), (centerY - (bitmap.width / 2F)).toInt(), (centerX + (bitmap.width / 2F)).toInt()] = (centerY + bitmap.height - (bitmap.width / 2)).toInt()

        var currentDegrees = startAngle
        while (currentDegrees < endAngle) {
            outerPoints[currentDegrees] = pointOnCircle(outerPointRadius, currentDegrees)
            innerPoints[currentDegrees] = pointOnCircle(innerPointRadius, currentDegrees)
            currentDegrees += tickStep
        }

        setMeasuredDimension(viewWidth, viewHeight)
    }

    fun pointOnCircle(radius: Float, cirAngle: Float): PointF {
        // 0° points straight down from the center; angles are turned by a quarter before projecting
        var point = PointF()
        val btAngle: Double = Math.toRadians(90.0 + cirAngle)

        if (cirAngle == 0F) { // 0
            point.x = centerX
            point.y = centerY + radius
        } else if (cirAngle == 90F) { // 90
            point.x = centerX - radius
            point.y = centerY
        } else if (cirAngle == 180F) { // 180
            point.x = centerX
            point.y = centerY - radius
        } else if (cirAngle == 270F) { // 270
            point.x = centerX + radius
            point.y = centerY
        } else if (cirAngle > 270F) {
            val quadrant = 270F
            val angle = Math.toRadians(cirAngle.toDouble() - quadrant)
            point.x = (Math.cos(angle) * radius + centerX).toFloat()
            point.y = (Math.sin(angle) * radius + centerY).toFloat()
        } else {
            point.x = (Math.cos(btAngle) * radius + centerX).toFloat()
            point.y = (Math.sin(btAngle) * radius + centerY).toFloat()
        }

        Log.e(
            StringDecoder.decode("", DECODE_KEY),
            StringDecoder.decode("", DECODE_KEY) + radius +
                StringDecoder.decode("", DECODE_KEY) + cirAngle +
                StringDecoder.decode("", DECODE_KEY) + point.x +
                StringDecoder.decode("", DECODE_KEY) + point.y
        )
        return point
    }

    fun initPaints() {
        strokeWidth = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.gauge_arc_stroke_width)

        backgroundPaint.isAntiAlias = true
        backgroundPaint.isDither = true
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = Color.parseColor(StringDecoder.decode("", DECODE_KEY))

        facePaint.isAntiAlias = true
        facePaint.isDither = true
        facePaint.style = Paint.Style.FILL
        facePaint.color = Color.parseColor(StringDecoder.decode("", DECODE_KEY))

        trackPaint.isAntiAlias = true
        trackPaint.isDither = true
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = strokeWidth
        trackPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.color = Color.parseColor(StringDecoder.decode("", DECODE_KEY))

        progressPaint.isAntiAlias = true
        progressPaint.isDither = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = strokeWidth
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.color = Color.parseColor(StringDecoder.decode("", DECODE_KEY))

        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2F,
            resources.displayMetrics
        )

        inactiveTickPaint.isAntiAlias = true
        inactiveTickPaint.isDither = true
        inactiveTickPaint.strokeWidth = strokeWidth
        inactiveTickPaint.strokeCap = Paint.Cap.ROUND
        inactiveTickPaint.color = Color.parseColor(StringDecoder.decode("", DECODE_KEY))

        activeTickPaint.isAntiAlias = true
        activeTickPaint.isDither = true
        activeTickPaint.strokeWidth = strokeWidth
        activeTickPaint.strokeCap = Paint.Cap.ROUND
        activeTickPaint.color = Color.parseColor(StringDecoder.decode("", DECODE_KEY))

        bitmapPaint.isAntiAlias = true
        bitmapPaint.isDither = true

        bitmap = BitmapFactory.decodeResource(resources, R.drawable.gauge_pointer)
    }

    fun setProgress(@FloatRange(from = 0.0, to = 100.0) progress: Float) {
        progressPercent = when {
            progress < 0F -> 0F
            progress > 100F -> 100F
            else -> progress
        }
        // Update the UI
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return

        // Change the ratio into an absolute value (e.g. 0% - 100% to
        // angle 0°- 280° in the canvas)
        val sweepAngle = progressPercent / 100F * 280F
        // Draw the background first
        canvas.drawCircle(centerX, centerY, outerRadius, backgroundPaint)
        canvas.drawCircle(centerX, centerY, arcRadius, facePaint)

        // Draw the progression track
        canvas.save()
        canvas.rotate(90F, centerX, centerY)
        val arcRect = RectF(
            centerX - arcRadius + (strokeWidth / 2), centerY - arcRadius + (strokeWidth / 2),
            centerX + arcRadius - (strokeWidth / 2), centerY + arcRadius - (strokeWidth / 2)
        )
        canvas.drawArc(
            arcRect,
            startAngle,
            endAngle - startAngle,
            false,
            trackPaint
        )

        canvas.drawArc(
            arcRect,
            startAngle,
            sweepAngle,
            false,
            progressPaint
        )
        canvas.restore()

        // Draw scale ticks
        val realAngle = (endAngle - startAngle) * (progressPercent / 100F) + startAngle
        outerPoints.forEach { (degrees, point) ->
            val endPoint = innerPoints[degrees]
            var tickPaint = inactiveTickPaint
            if (realAngle != startAngle && realAngle >= degrees) {
                tickPaint = activeTickPaint
            }
            Log.e(
                StringDecoder.decode("", DECODE_KEY),
                StringDecoder.decode("", DECODE_KEY) + realAngle +
                    StringDecoder.decode("", DECODE_KEY) + degrees
            )
            canvas.drawLine(
                point.x, point.y,
                endPoint!!.x, endPoint.y,
                tickPaint
            )
        }

        // Draw the pointer
        canvas.save()
        canvas.rotate(realAngle, centerX, centerY)
        canvas.drawBitmap(bitmap, bitmapSrcRect, bitmapDstRect, bitmapPaint)
    }
}
