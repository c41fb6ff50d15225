package app.wallet.withdraw

import EdddE349dd6.BaseBindingDialogFragment
import anim.AnimatorUtils
import databinding.ExitPromptBinding
import ads.listener.AnalyticsReporter
import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.flow.AdManager
import app.strings.StringDecoder

class ExitPromptDialog : BaseBindingDialogFragment<ExitPromptBinding>() {

    override val logTag: String
        get() = StringDecoder.decode("", "")
    override val dimAmount: Float
        get() = 0.0f
    override fun getWidth(): Int
        = -1
    override fun getHeight(): Int
        = -1

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ExitPromptBinding {
        return ExitPromptBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        setCancelable(false)
        startAnimations()
        binding.confirmButton.setOnClickListener { view -> onConfirmClick(this, view) }
        binding.cancelButton.setOnClickListener { view -> onCancelClick(this, view) }
    }

    fun startAnimations() {
        val chainAnimator = AnimatorUtils.createFadeIn(binding.iconView)
        AnimatorUtils.createScaleIn(binding.chainLayer).apply {
            addListener(
                AnimationChainListener(
                    chainAnimator
                )
            )
            start()
        }
    }

    /**
     * Starts the next animation once the observed one ends, then loads an ad.
     */
    class AnimationChainListener(private val animator: Animator) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            animator.start()
            AdManager.getInstance().loadAd(1020)
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }


    companion object
    {
        /**
         * Confirm button click handler
         */
        private fun onConfirmClick(dialog: ExitPromptDialog, view: View) {
            // Report the confirmation
            AnalyticsReporter
                .reportEvent(StringDecoder.decode("", ""))

            // Close the dialog
            dialog.dismissAllowingStateLoss()
        }

        /**
         * Cancel button click handler
         */
        private fun onCancelClick(dialog: ExitPromptDialog, view: View) {
            // Close the dialog
            dialog.dismissAllowingStateLoss()
        }
    }
}
