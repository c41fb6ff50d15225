package DaldeRex

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.file.ViewUtils

/** The sparkle over the opening red packet: play() makes it pulse. */
class SparkleView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /**
     * The pulse starts only when play() is called, never from the layout alone.
     */
    fun play() = ViewUtils.pulseView(this)
}
