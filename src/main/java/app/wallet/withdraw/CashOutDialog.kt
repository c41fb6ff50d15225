package app.wallet.withdraw

import app.ads.flow.AdManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import EdddE349dd6.BaseBindingDialogFragment
import com.host.mobile.ui.core.createDialog
import databinding.CashDialogBinding
import helper.updateWindowMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.strings.StringDecoder
import viewext.makeVisible

class CashOutDialog : BaseBindingDialogFragment<CashDialogBinding>() {

    companion object {
        fun newInstance(cashNum: String?): CashOutDialog {
            return CashOutDialog().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("", ""), cashNum)
                }
            }
        }
    }

    override fun onViewReady() {
        AdManager.getInstance().request(2000)

        cashNum = arguments?.getString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        setTouchOutsideCancelable(false)
        isCancelable = false

        val animatorSmallToNormal = ValueAnimator.ofFloat(1.0f, 0.9f).apply {
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                binding.confirmButton.scaleX = scale
                binding.confirmButton.scaleY = scale
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350L
        }

        val animatorNormalToTransparent = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                binding.secondaryView.scaleX = alpha
                binding.secondaryView.scaleY = alpha
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350L
        }

        val animatorTranslateBottom = ValueAnimator.ofFloat(50f).apply {
            addUpdateListener { animation ->
                val translateY = animation.animatedValue as Float
                binding.translatedView.translationX = translateY
                binding.translatedView.translationY = translateY
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350L
        }

        val animatorSmallToNormalContentView = ValueAnimator.ofFloat(0.3f, 1.0f).apply {
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                binding.contentView.scaleX = scale
                binding.contentView.scaleY = scale
                binding.contentView.alpha = scale
            }
            duration = 300
            interpolator = OvershootInterpolator()
        }

        // The looping animations start once the content view has popped in
        animatorSmallToNormalContentView.addListener(AnimatorChainListener(animatorSmallToNormal, animatorNormalToTransparent, animatorTranslateBottom))

        animatorSmallToNormalContentView.start()
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                animatorSmallToNormalContentView.cancel()
                animatorSmallToNormal.cancel()
                animatorNormalToTransparent.cancel()
                animatorTranslateBottom.cancel()
            }
        })

        lifecycleScope.launch {
            delay(2000)
            binding.cancelButton.makeVisible()
        }
        binding.amountText.text = cashNum
        binding.confirmButton.setOnClickListener {
            requireActivity().supportFragmentManager.let {
                createDialog(StringDecoder.decode("", "")).show(it, StringDecoder.decode("", ""))
            }
            dismissAllowingStateLoss()
        }

        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    var cashNum = StringDecoder.decode("", "")

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CashDialogBinding {
        return CashDialogBinding.inflate(inflater, container, false)
    }

    override val logTag: String get() = StringDecoder.decode("", "")

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val dimAmount: Float get() = 0f


    override fun onResume() {
        super.onResume()
        requireActivity().updateWindowMode(true)
    }

    class AnimatorChainListener(
        private val scaleSmallToNormalAnimator: ValueAnimator,
        private val alphaNormalToTransparentAnimator: ValueAnimator,
        private val translateBottomAnimator: ValueAnimator
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            scaleSmallToNormalAnimator.start()
            alphaNormalToTransparentAnimator.start()
            translateBottomAnimator.start()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
