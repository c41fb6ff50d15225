package app.ads2

import EdddE349dd6.BaseBindingDialogFragment
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ProgressDialogBinding

/** A short "scanning" progress; when it ends it tells [contentListener], which starts the scan. */
class ScanDialogFragment : BaseBindingDialogFragment<ProgressDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProgressDialogBinding =
        ProgressDialogBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        // Touching outside does not close it, so the run normally reaches its end.
        setTouchOutsideCancelable(false)
        ValueAnimator.ofInt(0, 100).apply {
            duration = 1500L
            addUpdateListener { binding.progressBar.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Also fires if the animator is cancelled; with contentListener null, nothing
                    // starts.
                    contentListener?.onContent()
                }
            })
            start()
        }
    }
}
