package app.flip

import android.animation.Animator
import model.FlipCardState

data class FlopState(
    var flopped: Boolean,
    var flopAnimStatus: FlipCardState,
    var flopAnim: Animator? = null
)
