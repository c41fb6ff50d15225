package DaldeRex

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Once the gate's prompt has faded in, the gate's delayed ad load starts. */
class LaunchOnAnimationEndListener(private val dialog: AdGateDialog) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // Animator calls onAnimationEnd after a cancel too, so a cancelled fade still starts the
        // load. lifecycleScope stops it once the dialog is destroyed.
        dialog.lifecycleScope.launch { dialog.delayedAdLoad() }
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
