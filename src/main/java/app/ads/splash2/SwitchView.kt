package app.ads.splash2

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A bar with an on and an off state: prepare() turns it on, reset() off. */
class SwitchView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun prepare() {
        // The state lives in isActivated alone; nothing else is stored.
        isActivated = true
    }

    fun reset() {
        isActivated = false
    }
}
