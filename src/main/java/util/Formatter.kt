package util

import java.util.Locale

/** A number as text with [digits] decimals. */
fun Float.format(digits: Int): String = String.format(Locale.US, "%.${digits}f", this)

/**
 * Locale.US always uses a dot, e.g. 3.14159 with 2 digits gives "3.14".
 */
object Formatter {
    fun format(value: Float, digits: Int) = value.format(digits)
}
