package NorsaVan

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.strings.StringDecoder
import app.wallet.withdraw.AdSettings
import databinding.AnimatedDialogBinding
import EdddE349dd6.BaseBindingDialogFragment

class BounceDialogFragment : BaseBindingDialogFragment<AnimatedDialogBinding>() {

    override val logTag get() = StringDecoder.decode("", "")

    private val animators = mutableListOf<ValueAnimator>()

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewReady() {
        val bounceAnimator = ValueAnimator.ofFloat(-10f, 10f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.bounceView.translationY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateInterpolator()
            duration = 700
        }

        val pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.9f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.cancelButton.scaleX = value
                binding.cancelButton.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }


        val fadeAnimator = ValueAnimator.ofFloat(0.3f, 1.0f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.fadeView.scaleX = value
                binding.fadeView.scaleY = value
                binding.fadeView.alpha = value
            }
            interpolator = OvershootInterpolator()
            duration = 300
            addListener(AnimatorChainListener(pulseAnimator, bounceAnimator))
        }

        animators.clear()
        animators += listOf(fadeAnimator, pulseAnimator, bounceAnimator)
        fadeAnimator.start()
        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.dismissButton.setOnClickListener { dismissAllowingStateLoss() }
        val count = AdSettings.getViewedCount()
        binding.progressBar.progress = count*100/5
        binding.maxLabel.text = "/5"
        binding.countLabel.text = count.toString()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = AnimatedDialogBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        animators.forEach { it.cancel() }
        animators.clear()
        super.onDestroyView()
    }

    private class AnimatorChainListener(
        private val first: ValueAnimator,
        private val second: ValueAnimator
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            // No action needed
        }

        override fun onAnimationEnd(animation: Animator) {
            first.start()
            second.start()
        }

        override fun onAnimationCancel(animation: Animator) {
            // No action needed
        }

        override fun onAnimationRepeat(animation: Animator) {
            // No action needed
        }
    }
}
