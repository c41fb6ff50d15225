package app.flip

import android.animation.Animator
import model.AccountInfo

data class FlopState(
    var flopped: Boolean,
    var flopAnimStatus: AccountInfo,
    var flopAnim: Animator? = null
)
