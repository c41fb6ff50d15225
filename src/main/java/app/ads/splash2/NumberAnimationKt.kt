package app.ads.splash2

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode
import app.strings.StringDecoder

/**
 * 支持浮点动画,动画开始-结束
 *
 * 第一个为动画开始数值，第二个为动画结束的目标数值，第三个为动画执行时长
 * */
fun TextView.animateNumber(start: Number = 0F, end: Number, duration: Long) {
    val animator = ValueAnimator.ofFloat(start.toFloat(), end.toFloat()).setDuration(duration)
    val format = "${
        StringDecoder.decode("R1AdAQIc\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n")
    }${
        StringDecoder.decode(
            if (end is Float) "UA==\n" else "Ug==\n",
            "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
        )
    }f"
    animator.interpolator = AccelerateInterpolator()
    animator.addUpdateListener { text = String.format(format, it.animatedValue) }
    animator.start()
}

/**
 * 截取消除零数
 * */
fun Float.formatFloat(decimal: Int = 2): String {
    val bd: BigDecimal = BigDecimal(this.toString())
        .setScale(decimal, RoundingMode.DOWN)
    return bd.toDouble().toString()
}
