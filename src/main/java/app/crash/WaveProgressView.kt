package app.crash

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.file.ViewUtils
import app.strings.StringDecoder2
import com.host.mobile.ui.core.R

class WaveProgressView : View {
    private var width = 0
    private var height = 0
    var waveStep = 0
    var waveControlX = 0
    private var centerX = 0
    private var centerY = 0
    private var fillTop = 0
    var waveOffset = 0
    private var progress = 0

    /**
     * 屏幕内的波浪个数
     */

    private val waveCount: Int = 2
    private val paint: Paint = Paint()
    private val wavePath = Path()
    var borderWidth = 10
    var waveAmplitude = 10
    private var waveAnimator: ValueAnimator? = null
    private val interpolator = LinearInterpolator()
    private var label = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint.isAntiAlias = true
    }

    /**
     * 画外圈
     */
    private fun drawBorder(canvas: Canvas?) {
        if (canvas != null) {
            paint.style = Paint.Style.STROKE
            val lineColor = Color.parseColor(StringDecoder2.decode("", ""))
            paint.color = lineColor
            wavePath.reset()
            wavePath.addCircle(width / 2f, height / 2f, width / 2 - 8.0f, Path.Direction.CCW)
            canvas.drawPath(wavePath, paint)
            wavePath.reset()
        }
    }

    /**
     * 画中央文字
     */
    private fun drawLabel(canvas: Canvas?) {
        if (canvas == null) return
        paint.style = Paint.Style.FILL
        paint.textSize = ViewUtils.dp2px(18.0f, context)
        paint.color = resources.getColor(R.color.wave_progress_text_color)
        paint.textAlign = Paint.Align.CENTER
        val text = if (TextUtils.isEmpty(label)) "${progress}%" else label
        canvas.drawText(text, width / 2f, height / 2f - paint.fontMetricsInt.ascent / 2f, paint)
    }

    /**
     * 画动画
     */
    private fun drawWave(canvas: Canvas?) {
        if (canvas != null) {
            paint.color = Color.parseColor(StringDecoder2.decode("", ""))
            paint.style = Paint.Style.FILL
            canvas.save()
            // 贝塞尔核心代码
            wavePath.moveTo(-waveStep * 2f + waveOffset, fillTop.toFloat())
            for (i in 0..waveCount) {
                wavePath.rQuadTo(waveControlX.toFloat(), waveAmplitude * 2f, waveStep.toFloat(), 0f)
                wavePath.rQuadTo(waveControlX.toFloat(), -waveAmplitude * 2f, waveStep.toFloat(), 0f)
            }
            wavePath.lineTo(width.toFloat(), height.toFloat())
            wavePath.lineTo(0f, height.toFloat())
            // 在波浪矩形内，得到圆，从而画波浪
            canvas.clipPath(wavePath, Region.Op.INTERSECT)
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), width / 2 - 10.0f, paint)
            wavePath.reset()
            canvas.restore()
        }
    }

    fun getLabel(): String {
        return label
    }

    fun getProgress(): Int {
        return progress
    }

    fun setLabel(label: String) {
        this.label = label
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        fillTop = ((1 - progress / 100f) * height).toInt()
        invalidate()
    }

    fun onBegin() {}
    fun onFinish() {}

    override fun onDraw(canvas: Canvas?) {
        drawBorder(canvas)
        drawWave(canvas)
        drawLabel(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = measuredWidth
        height = measuredHeight
        width = Math.min(width, height)
        height = width
        setMeasuredDimension(width, height)
        // 波浪的长度
        waveStep = width / waveCount / 2
        waveControlX = waveStep / 2
        // 根据进度计算水面高度
        val progressF = 1 - progress / 100f
        fillTop = (progressF * height).toInt()
        centerX = width / 2
        centerY = height / 2
        // 初始化属性动画，先停掉上一次测量时启动的动画
        waveAnimator?.cancel()
        waveAnimator = ValueAnimator.ofInt(0, waveStep * 2)

        waveAnimator?.run {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = this@WaveProgressView.interpolator
            // 这里就是监听动画变化，View 重绘重新回调 onDraw函数。
            addUpdateListener { animation ->
                waveOffset = animation.animatedValue as Int
                invalidate() // 重绘
            }
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        waveAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        waveAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
