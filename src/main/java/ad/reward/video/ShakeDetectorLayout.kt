package ad.reward.video

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.widget.FrameLayout
import app.strings.StringDecoder2
import kotlin.math.abs

class ShakeDetectorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SensorEventListener {

    @JvmField
    val sensorManager = context.getSystemService(StringDecoder2.decode("", "")) as SensorManager
    @JvmField
    val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    @JvmField
    var lastX = 0f
    @JvmField
    var lastY = 0f
    @JvmField
    var lastZ = 0f
    @JvmField
    var lastShakeTime = 0L

    @JvmField
    var shakeThreshold = 10f  // 默认摇晃阈值（越小越灵敏）
    @JvmField
    val minShakeInterval = 1000L  // 最小间隔，防止连续触发

    @JvmField
    var shakeListener: (() -> Unit)? = null

    /**
     * 设置摇动监听器
     */
    fun setOnShakeListener(listener: () -> Unit) {
        shakeListener = listener
    }

    /**
     * 设置摇动灵敏度阈值（默认值为 10，越大越不灵敏）
     */
    fun setShakeThreshold(value: Float) {
        shakeThreshold = value
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        accelerometer?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sensorManager.unregisterListener(this)
        shakeListener = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) return

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastShakeTime < minShakeInterval) return  // 防抖处理

        if (shakeListener == null) return

        val (x, y, z) = event.values  // 解构赋值
        if (shouldTriggerShake(x, y, z)) {
            lastShakeTime = currentTime  // 防抖处理
            shakeListener?.invoke()
        }

        // 更新方向值
        lastX = x
        lastY = y
        lastZ = z
    }

    private fun shouldTriggerShake(currentX: Float, currentY: Float, currentZ: Float): Boolean {
        return (lastX != 0f && abs(currentX - lastX) > shakeThreshold) ||
                (lastY != 0f && abs(currentY - lastY) > shakeThreshold) ||
                (lastZ != 0f && abs(currentZ - lastZ) > shakeThreshold)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
