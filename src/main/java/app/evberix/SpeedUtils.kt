package app.evberix

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import com.b.w.mob.ui.home.R

/** Helpers of the speed chart: the first decimal of a KB value, and the text colours by speed. */
object SpeedUtils {

    /** The tenths of a kilobyte in [bytes] (0-9). */
    fun decimalPart(bytes: Long): Long = bytes % 1024 * 10 / 1024

    /** Grey when idle, white while data moves, amber from 1 MB/s. */
    fun textColor(resources: Resources, bytes: Long): Int = ResourcesCompat.getColor(
        resources,
        when {
            // Zero or negative byte counts count as idle.
            bytes <= 0 -> R.color.traffic_text_idle
            // 1048576 bytes is 1 MB (1024 × 1024). So 1048575 is still busy, and 1048576 is fast.
            bytes < 1048576 -> R.color.traffic_text_busy
            else -> R.color.traffic_text_fast
        },
        null
    )

    fun shadowColor(resources: Resources, bytes: Long): Int =
        ResourcesCompat.getColor(resources, R.color.traffic_text_shadow, null)
}
