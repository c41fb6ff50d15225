package app.evberix

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.core.content.res.ResourcesCompat

import logging.Logger
import app.strings.StringDecoder

import com.b.w.mob.ui.home.R

import java.util.LinkedList

class TrafficSpeedView : SurfaceView, SurfaceHolder.Callback, Runnable {
    private var holder: SurfaceHolder? = null
    private var thread: Thread? = null
    private var running: Boolean = false
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    constructor(context: Context) : super(context) {
        this.initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.initView()
    }

    fun clear() {
        this.drawFrame(-1, -1, 0, 0)
    }

    fun formatBytes(bytes: Long): String {
        return if (bytes < 0) {
            ""
        } else
            if (bytes > 1048576) {
                (bytes / 1048576).toString() + StringDecoder.decode("", "")
            } else {
                ((bytes / 1024).toString() + "." + SpeedUtils.decimalPart(bytes)) + StringDecoder.decode("", "")
            }
    }

    fun initView() {
        this.holder = this.getHolder()
        this.holder!!.addCallback(this)
        this.holder!!.setFormat(-3)
        this.setFocusable(true)
        this.setZOrderOnTop(true)
    }

    // Extrapolates the bar position from the kept samples; never goes past the sample's own value
    // in the direction it is already moving.
    fun estimatePercent(speedSample: SpeedSample, now: Long, getTx: Boolean): Int {
        val percent = if (getTx) speedSample.txPercent else speedSample.rxPercent
        val size = samples.size - 1
        if (size < 2) {
            return percent
        }
        val interval = samples[size].time - samples[size - 1].time
        if (now - samples[size].time > interval * 3) {
            return percent
        }
        val times = DoubleArray(size + 1)
        val values = DoubleArray(samples.size)
        for (index in 0..size) {
            val sample = samples[index]
            times[index] = sample.time.toDouble()
            values[index] = (if (getTx) sample.txPercent else sample.rxPercent).toDouble()
        }
        val estimated = lagrangeInterpolate(size, times, values, (now - interval / 2).toDouble()).toInt()
        if (estimated < 0) {
            return 0
        }
        if (estimated > 1000) {
            return 1000
        }
        val delta = estimated - (if (getTx) lastTxPercent else lastRxPercent)
        if (delta > 0 && estimated > percent) {
            return percent
        }
        return if (delta >= 0 || estimated >= percent) estimated else percent
    }

    // Value at x1 of the Lagrange polynomial through the points (x[0..n], y[0..n]).
    fun lagrangeInterpolate(n: Int, x: DoubleArray, y: DoubleArray, x1: Double): Double {
        var result = 0.0
        for (i in 0..n) {
            var denominator = 1.0
            var numerator = 1.0
            for (j in 0..n) {
                if (j != i) {
                    numerator *= x1 - x[j]
                    denominator *= x[i] - x[j]
                }
            }
            result += (y[i] * numerator) / denominator
        }
        return result
    }

    private var lastTxPercent: Int = 0
    private var lastRxPercent: Int = 0
    private var lastTx: Long = 0
    private var lastRx: Long = 0

    fun tick() {
        val currentTimeMillis = System.currentTimeMillis()
        try {
            drawIfChanged(currentTimeMillis)
        } catch (e: Exception) {
            Logger.logger.warn(StringDecoder.decode("", "") + e)
        }
        var sleepMillis = 50 - (System.currentTimeMillis() - currentTimeMillis)
        if (sleepMillis < 0) {
            sleepMillis = 1
        }
        SystemClock.sleep(sleepMillis)
    }

    fun drawIfChanged(now: Long) {
        if (samples.size <= 0) {
            return
        }
        val last = samples.last
        val tx = last.tx
        val rx = last.rx
        if (!forceRedraw && lastTx == 0L && lastTxPercent == 0 && tx == 0L && lastRx == 0L && lastRxPercent == 0 && rx == 0L) {
            return
        }
        val txPercent = last.txPercent
        val rxPercent = last.rxPercent
        if (!forceRedraw && txPercent == this.lastTxPercent && this.lastTx == tx && rxPercent == this.lastRxPercent && this.lastRx == rx) {
            return
        }
        this.lastTxPercent = txPercent
        this.lastRxPercent = rxPercent
        this.lastTx = tx
        this.lastRx = rx
        drawFrame(tx, rx, txPercent, rxPercent)
    }

    private var rxIcon: Bitmap? = null
    private var txIcon: Bitmap? = null
    private var txBar: Drawable? = null
    private var rxBar: Drawable? = null

    fun drawFrame(tx: Long, rx: Long, percentTx: Int, percentRx: Int) {
        val canvas = this.holder!!.lockCanvas() ?: return
        val paint = Paint()
        val res = this.getResources()

        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        canvas.drawColor(ResourcesCompat.getColor(res, R.color.AAjj402jjj6, null))

        val fontSize = res.getDimensionPixelSize(com.b.w.mobile.ui.core.R.dimen.G5xGxxxx807)
        val hBorder = this.viewWidth / 2

        if (this.txBar == null) {
            this.txBar = ResourcesCompat.getDrawable(res, R.drawable.Gfffff2449G, null)
        }
        var right: Int = (percentTx / 1000.0f * hBorder.toFloat()).toInt()
        this.txBar!!.setBounds(0, 0, right, this.viewHeight)
        this.txBar!!.draw(canvas)
        if (percentTx > 0) {
            paint.color = ResourcesCompat.getColor(res, R.color.AjjAjj2853j, null)
            paint.strokeWidth = (res.getDimensionPixelSize(com.b.w.mobile.ui.core.R.dimen.A1yAy891yyy).toFloat() / 10)
            canvas.drawLine(
                right.toFloat(),
                0.0f,
                right.toFloat(),
                this.viewHeight.toFloat(),
                paint
            )
        }

        if (this.rxBar == null) {
            this.rxBar =
                ResourcesCompat.getDrawable(res, R.drawable.CkkkCk2323k, null)
        }
        right = (percentRx / 1000.0f * hBorder.toFloat() + hBorder).toInt()
        this.rxBar!!.setBounds(hBorder, 0, right, this.viewHeight)
        this.rxBar!!.draw(canvas)
        if (percentRx > 0) {
            paint.color = ResourcesCompat.getColor(res, R.color.A1yAy891yyy, null)
            paint.strokeWidth = (res.getDimensionPixelSize(com.b.w.mobile.ui.core.R.dimen.A1yAy891yyy).toFloat() / 10)
            canvas.drawLine(right.toFloat(), 0.0f, right.toFloat(), this.viewHeight.toFloat(), paint)
        }

        val scaledDensity: Float = this.resources.displayMetrics.scaledDensity

        val textSize: Float = 8 * scaledDensity

        paint.typeface = Typeface.MONOSPACE
        paint.color = SpeedUtils.textColor(res, tx)
        paint.setShadowLayer(1.5f, 1.5f, 1.5f, SpeedUtils.shadowColor(res, tx))
        paint.textAlign = Paint.Align.RIGHT
        paint.textSize = textSize
        canvas.drawText(
            this.formatBytes(tx),
            (hBorder - fontSize).toFloat(),
            paint.getTextSize(),
            paint
        )

        paint.setTypeface(Typeface.MONOSPACE)
        paint.color = SpeedUtils.textColor(res, rx)
        paint.setShadowLayer(1.5f, 1.5f, 1.5f, SpeedUtils.shadowColor(res, rx))
        paint.textAlign = Paint.Align.RIGHT
        paint.textSize = textSize
        canvas.drawText(
            this.formatBytes(rx),
            (this.viewWidth - fontSize).toFloat(),
            paint.getTextSize(),
            paint
        )

        paint.setShader(null)

        val paint2 = Paint()
        val size: Float = 10 * scaledDensity
        val matrix: Matrix
        val fontSize2: Int = res.getDimensionPixelSize(com.b.w.mobile.ui.core.R.dimen.G5xGxxxx807)

        if (this.txIcon == null) {
            this.txIcon = BitmapFactory.decodeResource(
                this.getResources(),
                R.drawable.Daaaa887Da3
            )
        }
        matrix = Matrix()
        val matrixW = size / this.txIcon!!.width
        matrix.setScale(matrixW, matrixW)
        matrix.postTranslate(fontSize2.toFloat(), 0.0f)
        canvas.drawBitmap(this.txIcon!!, matrix, paint2)

        if (this.rxIcon == null)
            this.rxIcon = BitmapFactory.decodeResource(
                this.getResources(),
                R.drawable.DDy284yy3yy
            )
        val matrix2: Matrix = Matrix()
        val matrixW2 = size / this.rxIcon!!.width

        matrix2.setScale(matrixW2, matrixW2)
        matrix2.postTranslate((hBorder + fontSize2).toFloat(), 0.0f)
        canvas.drawBitmap(this.rxIcon!!, matrix2, paint2)
        this.holder!!.unlockCanvasAndPost(canvas)
    }

    fun setSleeping(sleeping: Boolean) {
        if (sleeping) {
            this.stop()
        } else {
            this.start()
        }
    }

    private val samples: LinkedList<SpeedSample> = LinkedList()

    fun addSample(tx: Long, percentTx: Int, rx: Long, percentRx: Int) {
        this.samples.add(SpeedSample(System.currentTimeMillis(), tx, percentTx, rx, percentRx))
        if (samples.size > maxSampleCount) {
            repeat(samples.size - maxSampleCount) { samples.removeFirst() }
        }
        if (forceRedraw) {
            tick()
        }
    }

    class SpeedSample(
        var time: Long,
        var tx: Long,
        var txPercent: Int,
        var rx: Long,
        var rxPercent: Int
    )

    fun start() {
        if (this.thread == null) {
            this.thread = Thread(this)
            this.running = true
            this.thread!!.start()
            Logger.logger.info(StringDecoder.decode("", ""))
        } else {
            Logger.logger.info(StringDecoder.decode("", ""))
        }
    }

    fun stop() {
        if ((!(!this.running || this.thread == null))) {
            Logger.logger.info(StringDecoder.decode("", ""))
            this.running = false
            while (true) {
                try {
                    this.thread!!.join()
                } catch (e: InterruptedException) {
                    Logger.logger.error(e)
                    continue
                }
                this.thread = null
                return
            }
        } else {
            Logger.logger.info(StringDecoder.decode("", ""))
        }
    }

    override fun run() {
        while (thread != null && running) {
            tick()
        }
    }

    /**
     * 更新浮窗尺寸
     */
    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Logger.logger.info(StringDecoder.decode("", "") + width + "," + height + "]")
        this.viewWidth = width
        this.viewHeight = height
        start()
        forceRedraw = true
        tick()
        forceRedraw = false
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        Logger.logger.info(StringDecoder.decode("", ""))
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        Logger.logger.info(StringDecoder.decode("", ""))
        stop()
    }

    companion object {
        var forceRedraw: Boolean = false
        const val frameIntervalMs = 20L
        const val maxSampleCount = 3
    }
}
