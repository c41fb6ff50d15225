package app.adapter

import app.databinding.LoadingItemBinding
import AldaZa.WifiNetworkInfo
import EdddE349dd6.BaseListAdapter
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.strings.StringDecoder2
import com.b.w.mob.ui.home.R

class LoadingItemAdapter(context: Context) : BaseListAdapter<WifiNetworkInfo, LoadingItemBinding>(context) {
    val animators = mutableMapOf<WifiNetworkInfo, ValueAnimator>()

    fun createRotationAnimator(view: ImageView, data: WifiNetworkInfo): ValueAnimator {
        val rotation = ObjectAnimator.ofFloat(
            view,
            StringDecoder2.decode("", ""),
            0f,
            180f
        ).apply {
            duration = 300
        }
        rotation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                data.status = false
                notifyItemChanged(items.indexOf(data), 1)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        return rotation
    }

    override fun bindItem(viewBinding: LoadingItemBinding, data: WifiNetworkInfo) {
        viewBinding.title.text = data.name
        if(data.status){
            viewBinding.icon.setImageResource(R.drawable.ic_loading)
            var animator = animators[data]
            if(animator == null) animator = createRotationAnimator(viewBinding.icon, data)
            animators[data] = animator
            if(!animator.isRunning) animator.start()
        }else{
            animators[data]?.cancel()
            animators.remove(data)
            viewBinding.icon.rotation = 0f
            viewBinding.icon.setImageResource(R.drawable.ic_loading_idle)
        }
    }

    override fun bindWithPayloads(
        viewBinding: LoadingItemBinding,
        data: WifiNetworkInfo,
        payloads: MutableList<Any>
    ) {
        val payload = payloads[0]
        if(payload == 1){
            animators.remove(data)
            viewBinding.icon.rotation = 0f
            viewBinding.icon.setImageResource(R.drawable.ic_loading_idle)
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): LoadingItemBinding {
        return LoadingItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
