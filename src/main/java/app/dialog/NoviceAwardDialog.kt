package app.dialog

import databinding.NoviceAwardBinding
import EdddE349dd6.BaseBindingDialogFragment
import helper.DialogHelper
import ads.listener.AnalyticsReporter
import app.strings.StringDecoder
import com.b.w.mob.ui.noviceaward.NoviceAwardDetailDialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

class NoviceAwardDialog : BaseBindingDialogFragment<NoviceAwardBinding>() {

    override val logTag: String get() = StringDecoder.decode("", "")

    override val dimAmount: Float get() = 0.0f

    override fun getWidth(): Int = -1

    override fun getHeight(): Int = -1

    override fun onViewReady() {
        DialogHelper.setSystemBarStyle(requireActivity(), false)
        setCancelOnTouchOutside(false)
        setCancelable(false)
        val animator = ValueAnimator.ofFloat(0.2f, 1f)
        animator.addUpdateListener { animation ->
            val scaleValue = animation.animatedValue as Float
            binding.actionButton.scaleX = scaleValue
            binding.actionButton.scaleY = scaleValue
        }
        animator.interpolator = OvershootInterpolator(1.3f)
        animator.duration = 400
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                val rotateAnimator = ObjectAnimator.ofFloat(binding.rotateView, StringDecoder.decode("", ""), 360f)
                rotateAnimator.duration = 7000
                rotateAnimator.interpolator = LinearInterpolator()
                rotateAnimator.repeatMode = ObjectAnimator.RESTART
                rotateAnimator.repeatCount = ObjectAnimator.INFINITE
                rotateAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
        binding.actionButton.setOnClickListener {
            AnalyticsReporter.reportClickEvent(StringDecoder.decode("", ""))
            requireActivity().supportFragmentManager.beginTransaction()
                .add(NoviceAwardDetailDialog(), StringDecoder.decode("", ""))
                .commitAllowingStateLoss()
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NoviceAwardBinding = NoviceAwardBinding.inflate(inflater, container, false)
}
