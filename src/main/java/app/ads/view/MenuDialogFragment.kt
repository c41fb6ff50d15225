package app.ads.view

import databinding.DialogMenuBinding
import EdddE349dd6.BaseBindingDialogFragment
import helper.DialogHelper
import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.strings.StringDecoder
import com.host.mobile.ui.core.R

class MenuDialogFragment : BaseBindingDialogFragment<DialogMenuBinding>() {
    override fun getWidth(): Int
        = -1

    override fun getHeight(): Int
        = -1

    override val dimAmount: Float
        get() = 0F

    override val logTag: String
        get() = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogMenuBinding {
        return DialogMenuBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        val animView = binding.animationView
        val layoutParams = animView.layoutParams as FrameLayout.LayoutParams

        // 顶部留出状态栏高度加固定间距
        val topMargin = DialogHelper.getStatusBarHeight(requireContext())
            .plus(resources.getDimension(R.dimen.menu_top_margin))
        layoutParams.setMargins(0, topMargin.toInt(), 0, 0)

        animView.setAnimation(StringDecoder.decode("", ""))
        animView.setImageAssetsFolder(StringDecoder.decode("", ""))
        animView.repeatCount = 0

        animView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // 动画播放结束后关闭对话框
            override fun onAnimationEnd(animation: Animator) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        animView.playAnimation()
    }

    override fun onResume() {
        super.onResume()
        DialogHelper.setLightStatusBar(requireActivity(), true)
    }
}
