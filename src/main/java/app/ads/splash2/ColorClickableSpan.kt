package app.ads.splash2

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A clickable stretch of text drawn in the given colour; subclasses say what a click does. */
abstract class ColorClickableSpan(private val textColor: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // After super sets the link colour and underline, only the colour is replaced.
        super.updateDrawState(ds)
        ds.color = textColor
    }
}
