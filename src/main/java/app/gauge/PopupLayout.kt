package app.gauge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The panel that holds the boost's signal bars; shown once the device is online. */
class PopupLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
