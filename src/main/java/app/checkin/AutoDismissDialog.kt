package app.checkin

import databinding.AutoDismissBinding

import EdddE349dd6.BaseBindingDialogFragment

import prefs.Prefs as AppPrefs

import app.strings.StringDecoder2

import app.file.ViewUtils

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup

class AutoDismissDialog : BaseBindingDialogFragment<AutoDismissBinding>() {
    override val logTag: String
        get() = StringDecoder2.decode("", "")

    companion object {
        @JvmStatic
        fun newInstance(): AutoDismissDialog {
            return AutoDismissDialog()
        }
    }

    override fun onViewReady() {
        binding.introView.setAnimation(
            StringDecoder2.decode("", "")
        )
        binding.introView.setImageAssetsFolder(
            StringDecoder2.decode("", "")
        )
        binding.introView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                ViewUtils.invisible(binding.introView)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.outroView.setAnimation(
            StringDecoder2.decode("", "")
        )
        binding.outroView.setImageAssetsFolder(
            StringDecoder2.decode("", "")
        )
        binding.outroView.playAnimation()
        // The dialog closes itself once the second animation has finished
        binding.outroView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        AppPrefs.getInstance().putLong(
            StringDecoder2.decode("", ""),
            7990L
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AutoDismissBinding {
        return AutoDismissBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.introView.cancelAnimation()
        binding.outroView.cancelAnimation()
    }
}
