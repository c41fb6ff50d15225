/*
 * A text view that tightens line spacing by running every non-null text given to setText through a
 * LineHeightSpan, which pulls each line's ascent and descent in toward the measured glyph bounds.
 * Font padding is switched off at construction so the trimmed metrics are not padded out again.
 */
package app.ads.splash2

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class TightLineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // This is key for controlling line spacing, especially with font padding issues
        includeFontPadding = false
    }

    fun applyLineHeightSpan(text: CharSequence?): SpannableStringBuilder? {
        if (text == null) return null
        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(
            object : LineHeightSpan {
                override fun chooseHeight(
                    text: CharSequence,
                    start: Int,
                    end: Int,
                    spanstartv: Int,
                    lineHeight: Int,
                    fm: Paint.FontMetricsInt
                ) {
                    // Shrinks the font metrics towards the actual glyph bounds to get a tight line height
                    val textBounds = Rect()
                    // The bounds cover the whole text handed to chooseHeight, not only the current
                    // line, so every line is trimmed to the same glyph extent.
                    paint.getTextBounds(text.toString(), 0, text.length, textBounds)

                    val fmHeight = fm.descent - fm.ascent
                    // Text height never drops below the text size, so a line keeps at least
                    // textSize pixels even when the glyphs are shorter.
                    val textHeight = max(textSize.toInt(), textBounds.bottom - textBounds.top)
                    val textTopOffset = abs(fm.ascent - textBounds.top)
                    val textBottomOffset = fm.descent - textBounds.bottom
                    val topBottomOffset = min(textTopOffset, textBottomOffset)
                    val offsetPerSide = (fmHeight - textHeight) / 2

                    // If an even trim fits inside both gaps, shrink both sides equally. Otherwise
                    // pin the side with the smaller gap to the glyph edge and hang textHeight from
                    // it. For example, ascent -28, descent 8, textSize 24 and bounds -20..4 give
                    // offsets 8 and 4 and a per-side trim of 6. That trim does not fit, so descent
                    // becomes 4 and ascent becomes -20.
                    if (offsetPerSide < topBottomOffset) {
                        fm.ascent += offsetPerSide
                        fm.descent -= offsetPerSide
                    } else if (textTopOffset < textBottomOffset) {
                        fm.ascent = textBounds.top
                        fm.descent = fm.ascent + textHeight
                    } else {
                        fm.descent = textBounds.bottom
                        fm.ascent = fm.descent - textHeight
                    }
                }
            }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    // We override setText to automatically apply our custom span
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // A null text stays null, so super receives null rather than a span builder.
        super.setText(applyLineHeightSpan(text), type)
    }
}
