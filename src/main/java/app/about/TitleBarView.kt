package app.about

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import neo.android.ctscroge.tjb.R

/** The bar at the top of a page; setup() puts on it a Back button that closes the page. */
class TitleBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Each call adds another Back button, and setBackEnabled and applyStyle call this too, so call
     * only one of them, once.
     */
    fun setup() {
        addView(TextView(context).apply {
            setText(R.string.binding_back)
            setTextColor(context.getColor(R.color.binding_button_text))
            textSize = 18f
            // The bar's context must be the Activity itself, or this cast throws.
            setOnClickListener { (context as Activity).finish() }
        })
    }

    fun setBackEnabled() = setup()
    fun applyStyle() = setup()

    /** Shows the page's title in the middle of the bar. */
    fun setTitle(title: String) {
        // Centred in the bar; the Back text keeps default params and sits at the top left.
        addView(TextView(context).apply {
            text = title
            setTextColor(context.getColor(R.color.binding_button_text))
            textSize = 18f
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitleRes(titleRes: Int) = setTitle(context.getString(titleRes))
}
