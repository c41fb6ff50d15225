package DaldeRex

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.file.ViewUtils

/** The amount of a red-envelope dialog; with animate the new amount pulses in. */
class AmountView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setAmountText(amount: String, animate: Boolean) {
        text = amount
        if (animate) ViewUtils.pulseView(this)
    }

    fun setValue(amount: String, animate: Boolean) = setAmountText(amount, animate)

    /**
     * These overloads take two arguments, so TextView's own setText(CharSequence) is left
     * unchanged. All four entry points end in setAmountText, and only updateText always animates.
     */
    fun setText(amount: String, animate: Boolean) = setAmountText(amount, animate)

    fun updateText(amount: String) = setAmountText(amount, true)
}
