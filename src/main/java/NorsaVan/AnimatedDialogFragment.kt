package NorsaVan

import EdddE349dd6.BaseBindingDialogFragment
import databinding.AnimatedDialogBinding
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.strings.StringDecoder2

class AnimatedDialogFragment : BaseBindingDialogFragment<AnimatedDialogBinding>() {

    override val logTag get() = StringDecoder2.decode("", "")

    private val animators = mutableListOf<ValueAnimator>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AnimatedDialogBinding.inflate(inflater, container, false)

    override fun getHeight() = -1

    override fun onViewReady() {
        // 创建漂浮动画（上下浮动）
        val floatAnimator = ValueAnimator.ofFloat(-10f, 10f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.floatingView.translationY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateInterpolator()
            duration = 700
        }

        // 创建按钮呼吸动画
        val scaleAnimator = ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.cancelButton.scaleX = value
                binding.cancelButton.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }


        // 创建扩散动画
        val pulseAnimator = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.pulseView.scaleX = value
                binding.pulseView.scaleY = value
                binding.pulseView.alpha = value
            }
            interpolator = OvershootInterpolator()
            duration = 300
            addListener(ChainAnimatorListener(scaleAnimator, floatAnimator))
        }
        animators.clear()
        animators.addAll(listOf(pulseAnimator, scaleAnimator, floatAnimator))
        pulseAnimator.start()

        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val maxValue = AppConfig.getLimit()
        val currentValue = AppConfig.getCount()
        binding.progressBar.max = maxValue
        binding.progressBar.progress = currentValue
        binding.maxText.text = "/$maxValue"
        binding.progressText.text = "$currentValue"
    }

    override fun onDestroyView() {
        animators.forEach { it.cancel() }
        animators.clear()
        super.onDestroyView()
    }

    class ChainAnimatorListener(
        val scaleAnimator: ValueAnimator,
        val shakeAnimator: ValueAnimator
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // 启动呼吸动画
            scaleAnimator.start()
            // 启动颤动动画
            shakeAnimator.start()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
}
