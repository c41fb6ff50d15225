package app.checkin

import app.databinding.CountdownBinding
import EdddE349dd6.BaseBindingDialogFragment
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.strings.StringDecoder2

class CountdownFragment : BaseBindingDialogFragment<CountdownBinding>() {

    companion object {
        fun newInstance(): CountdownFragment = CountdownFragment()
    }

    override val logTag: String get() {
        return StringDecoder2.decode3("",
            "")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CountdownBinding {
        return CountdownBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        setTouchOutsideCancelable(false)

        binding.skipButton.setOnClickListener {
            dismiss()
        }

        binding.skipButton.alpha = 0.5F
        binding.skipButton.isClickable = false

        startCountdown()
    }

    fun startCountdown() {
        // 创建从3到0的倒计时动画
        val animator = ValueAnimator.ofInt(3, 0).apply {
            duration = 3000 // 3秒

            addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Int
                // 更新显示文本
                binding.countdownText.setText(String.format(
                    StringDecoder2.decode3("",
                        ""),
                    currentValue.toString()))
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.skipButton.alpha = 1F
                    binding.skipButton.isClickable = true
                    binding.countdownText.setText(StringDecoder2.decode3("",
                        ""))
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        // 开始动画
        animator.start()
    }
}
