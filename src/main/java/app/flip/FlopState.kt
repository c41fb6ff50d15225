package app.flip

import android.animation.Animator

data class FlopState(
    var flopped: Boolean,
    var flopAnimStatus: AccountInfo,
    var flopAnim: Animator? = null
)
