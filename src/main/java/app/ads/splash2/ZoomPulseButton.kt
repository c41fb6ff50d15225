package app.ads.splash2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton
import app.strings.StringDecoder

class ZoomPulseButton : AppCompatButton {
    private var useHeartbeat = false //动画播放效果
    private var zoomSet: AnimatorSet? = null
    private var loopSet: AnimatorSet? = null
    private var alternate = false
    private var zoomInterval: Long = 2500 //控件动画播放时间间隔，不包括放大缩小的事件，实际是2000ms(或1450ms)+2500ms
    private val zoomHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            startAnimation()
        }
    }

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    fun setUseHeartbeat(useHeartbeat: Boolean) {
        this.useHeartbeat = useHeartbeat
    }

    fun setZoomInterval(zoomInterval: Long) {
        this.zoomInterval = zoomInterval
    }

    fun startAnimation() {
        if (zoomSet == null) {
            if (useHeartbeat) { //模拟心跳的效果
                val zoomXSet = ObjectAnimator.ofFloat(
                    this,
                    StringDecoder.decode("", ""),
                    1f, 1.1f, 0.97f, 1.02f, 1f
                )
                val zoomYSet = ObjectAnimator.ofFloat(
                    this,
                    StringDecoder.decode("", ""),
                    1f, 1.1f, 0.97f, 1.02f, 1f
                )
                zoomXSet.interpolator = LinearInterpolator()
                zoomYSet.interpolator = LinearInterpolator()
                zoomSet = AnimatorSet()
                zoomSet!!.playTogether(zoomXSet, zoomYSet)
                zoomSet!!.duration = 500
                zoomSet!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (loopSet == null) {
                            val loopXSet =
                                ObjectAnimator.ofFloat(
                                    this@ZoomPulseButton,
                                    StringDecoder.decode("", ""),
                                    1f, 1.08f, 0.97f, 1.025f, 1f
                                )
                            val loopYSet =
                                ObjectAnimator.ofFloat(
                                    this@ZoomPulseButton,
                                    StringDecoder.decode("", ""),
                                    1f, 1.08f, 0.97f, 1.025f, 1f
                                )
                            loopXSet.interpolator = LinearInterpolator()
                            loopYSet.interpolator = LinearInterpolator()
                            loopSet = AnimatorSet()
                            loopSet!!.playTogether(loopXSet, loopYSet)
                            loopSet!!.duration = 600
                        }
                        if (alternate) {
                            alternate = false
                            zoomHandler.postDelayed({ zoomSet!!.start() }, 200L)
                        } else {
                            zoomHandler.postDelayed({ loopSet!!.start() }, 150L)
                            alternate = true
                        }
                    }
                })
            } else { //弹跳的效果
                val zoomXSet = ObjectAnimator.ofFloat(
                    this,
                    StringDecoder.decode("", ""),
                    1f, 1.15f, 1f
                )
                val zoomYSet = ObjectAnimator.ofFloat(
                    this,
                    StringDecoder.decode("", ""),
                    1f, 1.15f, 1f
                )
                zoomXSet.repeatCount = 1
                zoomYSet.repeatCount = 1
                zoomSet = AnimatorSet()
                zoomSet!!.interpolator = LinearInterpolator()
                zoomSet!!.playTogether(zoomXSet, zoomYSet)
                zoomSet!!.duration = 1000
            }
        }
        if (zoomSet!!.isStarted) {
            return
        }
        zoomSet!!.start()
        zoomHandler.sendEmptyMessageDelayed(0, zoomInterval + if (useHeartbeat) 1450 else 2000)
    }

    fun stopAnimation() {
        zoomHandler.removeMessages(0)
        if (zoomSet != null && zoomSet!!.isStarted) {
            zoomSet!!.cancel()
        }
    }

}
