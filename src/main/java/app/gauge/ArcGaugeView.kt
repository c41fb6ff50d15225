package app.gauge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.FloatRange
import com.host.mobile.ui.core.R
import com.b.w.mob.ui.wifiopt.R as WifiOptR
import app.strings.StringDecoder

//仪表盘
class ArcGaugeView : View {

    @JvmField
    var viewWidth = 0
    @JvmField
    var viewHeight = 0
    @JvmField
    var centerX = 0f
    @JvmField
    var centerY = 0f
    @JvmField
    var outerRadius = 0f
    @JvmField
    var arcRadius = 0f

    @JvmField
    var strokeWidth = 0f

    @JvmField
    var progress: Float = 0f
    @JvmField
    val bitmapSrcRect = Rect()
    @JvmField
    val bitmapDstRect = Rect()
    @JvmField
    var initialSweep = 30f
    @JvmField
    val startAngle = 40f
    @JvmField
    val endAngle = 320f
    @JvmField
    val trackPaint = Paint()
    @JvmField
    val progressPaint = Paint()

    @JvmField
    val indicatorPaint = Paint()
    @JvmField
    val accentPaint = Paint()
    @JvmField
    val bitmapPaint = Paint()
    lateinit var indicatorBitmap: Bitmap


    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaints()
    }

    fun initPaints() {
        strokeWidth = resources.getDimension(R.dimen.D2eeee472De)

        trackPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeWidth = this@ArcGaugeView.strokeWidth
            color = Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            setShadowLayer(
                3f, 0f, 0f, Color.parseColor(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
        }

        progressPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeWidth = this@ArcGaugeView.strokeWidth
            color = Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }

        val indicatorThickness =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)

        indicatorPaint.apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = indicatorThickness
            color = Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }

        accentPaint.apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = indicatorThickness
            color = Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }

        bitmapPaint.apply {
            isAntiAlias = true
            isDither = true
        }

        indicatorBitmap = BitmapFactory.decodeResource(resources, WifiOptR.drawable.D797zDzz3zz)
    }

    fun setProgress(@FloatRange(from=0.0,to=100.0) progress: Float) {
        val prog = when {
            progress < 0 -> 0f
            progress > 100 -> 100f
            else -> progress
        }
        this.progress = prog
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {

        if (canvas != null) {
            val progressEndAngle = progress / 100 * 280f
            canvas.save()
            canvas.rotate(90f, centerX, centerY)
            val arcRect = RectF(
                centerX - arcRadius + strokeWidth / 2,
                centerY - arcRadius + strokeWidth / 2,
                centerX + arcRadius - strokeWidth / 2,
                centerY + arcRadius - strokeWidth / 2
            )
            canvas.drawArc(
                arcRect,
                startAngle,
                endAngle - startAngle,
                false,
                trackPaint
            )

            progressPaint.shader = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                resources.getColor(WifiOptR.color.A5161hhAhhh),
                resources.getColor(WifiOptR.color.A3nnnn581An),
                Shader.TileMode.CLAMP
            )
            canvas.drawArc(
                arcRect,
                startAngle,
                progressEndAngle,
                false,
                progressPaint
            )
            canvas.restore()
            val ratio = progress / 100
            val indicatorAngle = startAngle + (endAngle - startAngle) * ratio
            canvas.save()
            canvas.rotate(indicatorAngle, centerX, centerY)
            canvas.drawBitmap(indicatorBitmap, bitmapSrcRect, bitmapDstRect, bitmapPaint)

        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)


        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize
            outerRadius = widthSize / 2f
        } else {
            outerRadius = indicatorBitmap.height * 3f
            viewWidth = (outerRadius * 2 + 0.5f).toInt()
        }

        arcRadius = outerRadius - resources.getDimension(R.dimen.Dsss96ssD)
        resources.getDimension(R.dimen.D2eeee472De)

        // Without an exact height the measured width size is used as height
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize
        } else {
            viewHeight = widthSize
        }

        centerX = (viewWidth / 2f)
        centerY = (viewHeight / 2f)

        bitmapSrcRect.set(0, 0, indicatorBitmap.width, indicatorBitmap.height)
        bitmapDstRect.set(
            (centerX - indicatorBitmap.width / 2).toInt(),
            (centerY - indicatorBitmap.width / 2f).toInt(),
            (indicatorBitmap.width / 2f + centerX).toInt(),
            (centerY + indicatorBitmap.height - indicatorBitmap.width / 2).toInt()
        )

        setMeasuredDimension(viewWidth, viewHeight)
    }

}
