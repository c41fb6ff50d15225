package com.mob.ui.wifiopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.ui.binding.ScanDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import prefs.Prefs as AppPreferences
import app.strings.StringDecoder

class ScanProgressDialog(val hostActivity: Activity) : BaseBindingDialogFragment<ScanDialogBinding>() {

    override val logTag: String
        get() = StringDecoder.decode("", "")

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        startProgressAnimation()
    }

    fun startProgressAnimation() {
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.setDuration(3000)
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { valueAnimator ->
            val angle = valueAnimator.animatedValue as Float
            binding.progressView.setProgress(angle)
            // Maps the 0..360 sweep to a 0..100 percentage
            binding.progressText.text = ((angle * 0.2777778f).toInt()).toString()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                Handler().postDelayed({
                    dismiss()
                    AppPreferences.getInstance().putLong(
                        StringDecoder.decode(
                            "",
                            ""
                        ), System.currentTimeMillis()
                    )
                    WifiOptResultActivity.open(hostActivity)
                }, 300L)
            }
        })
        animator.start()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScanDialogBinding {
        return ScanDialogBinding.inflate(inflater, container, false)
    }
}
