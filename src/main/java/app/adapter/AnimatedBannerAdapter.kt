package app.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import EdddE349dd6.BaseListAdapter
import app.databinding.BannerItemBinding
import app.home.model.Entry2 as BannerEntry
import app.strings.StringDecoder2
import app.file.ViewUtils
import java.util.WeakHashMap
import com.b.w.mob.ui.home.R

class AnimatedBannerAdapter(context: Context) :
    BaseListAdapter<BannerEntry, BannerItemBinding>(context) {

    private var animationEnabled: Boolean = false

    private val runningAnimators = WeakHashMap<BannerItemBinding, Animator>()

    fun enableAnimation() {
        animationEnabled = true
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): BannerItemBinding {
        return BannerItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: BannerItemBinding, data: BannerEntry) {
        runningAnimators.remove(viewBinding)?.let {
            it.removeAllListeners()
            it.cancel()
        }
        viewBinding.title.text = data.description
        if (animationEnabled) {
            viewBinding.image.setImageResource(R.drawable.DDa1aaa708a)
            val animator = ObjectAnimator.ofFloat(
                viewBinding.image,
                StringDecoder2.decode("", ""), 0f, 360f
            )
            animator.duration = data.duration
            animator.repeatMode = ObjectAnimator.RESTART
            animator.repeatCount = data.count
            runningAnimators[viewBinding] = animator
            animator.start()
            animator.addListener(
                BannerAnimationListener(
                    viewBinding,
                    data
                )
            )
            return
        }

        viewBinding.badge.setImageResource(R.drawable.DDtt965ttt5)
        viewBinding.image.setImageResource(R.drawable.DDvv974vv6v)
    }

    class BannerAnimationListener(
        private val binding: BannerItemBinding,
        private val data: BannerEntry
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            binding.badge.setImageResource(R.drawable.DDjjjj2j541)
            if (data.id == 3) {
                ViewUtils.invisibleView(binding.image)
                ViewUtils.goneView(binding.label)
                binding.label.text = StringDecoder2.decode(
                    "",
                    ""
                )
                return
            }

            ViewUtils.goneView(binding.image)
            ViewUtils.invisibleView(binding.label)
            binding.image.setImageResource(R.drawable.DDtttt2t583)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
