package app.checkin

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.host.mobile.ui.core.R

/** StatusDialog's head: a pulsing title over a description; stop() ends the pulse. */
class StatusView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val titleView = TextView(context).apply { textSize = 20f; gravity = Gravity.CENTER }
    private val descriptionView = TextView(context).apply { gravity = Gravity.CENTER }
    /**
     * Scale runs 1 to 1.1 and back within each 800 ms cycle, so every repeat starts and ends at
     * normal size; INFINITE means it runs until cancelled.
     */
    private val pulse = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            titleView.scaleX = it.animatedValue as Float
            titleView.scaleY = it.animatedValue as Float
        }
    }

    var title: String
        get() = titleView.text.toString()
        set(value) { titleView.text = value }

    var description: String
        get() = descriptionView.text.toString()
        set(value) { descriptionView.text = value }

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.rewards_status)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(descriptionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The pulse starts each time the view is attached to a window; stop() is the only place in
        // this class that cancels it.
        pulse.start()
    }

    /**
     * cancel() leaves the title at whatever scale the last frame set.
     */
    fun stop() = pulse.cancel()
}
