package app.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.home.model.Entry2 as TaskData
import app.strings.StringDecoder
import com.b.w.mob.ui.home.R
import binding.LoadingItemBinding
import EdddE349dd6.BaseListAdapter
import app.file.ViewUtils
import java.util.WeakHashMap

class LoadingItemAdapter2(context: Context) : BaseListAdapter<TaskData, LoadingItemBinding>(context) {

    private val runningAnimators = WeakHashMap<LoadingItemBinding, Animator>()

    private var animationStarted = false
    private var listener: AnimationFinishedListener? = null
    override fun bindItem(viewBinding: LoadingItemBinding, data: TaskData) {
        runningAnimators.remove(viewBinding)?.let {
            it.removeAllListeners()
            it.cancel()
        }
        viewBinding.title.text = data.description
        if(items.indexOf(data)==0){
            ViewUtils.collapse(viewBinding.firstDivider)
        }else if(items.indexOf(data)==items.size-1){
            ViewUtils.collapse(viewBinding.lastDivider)
        }
        if(animationStarted){
            viewBinding.actionIcon.setImageResource(R.drawable.ic_action_running)
            val mValueAnimator = ObjectAnimator.ofFloat(
                viewBinding.spinner,
                StringDecoder.decode("",""),
                0.0f, 360.0f
            )
            mValueAnimator.duration = data.duration
            mValueAnimator.repeatMode = ValueAnimator.RESTART
            mValueAnimator.repeatCount = data.count
            runningAnimators[viewBinding] = mValueAnimator
            mValueAnimator.start()
            mValueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    viewBinding.actionIcon.setImageResource(R.drawable.ic_action_idle)
                    if(data.id==3){
                        ViewUtils.show(viewBinding.spinner)
                        ViewUtils.hide(viewBinding.detailText)
                        viewBinding.spinner.setImageResource(R.drawable.ic_check_complete)
                    }else{
                        ViewUtils.hide(viewBinding.spinner)
                        ViewUtils.show(viewBinding.detailText)
                        viewBinding.detailText.text=data.detail
                    }

                    if(items.indexOf(data)==(items.size - 1)){
                        //最后一项动画结束
                        listener?.onFinished()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }else{
            viewBinding.actionIcon.setImageResource(R.drawable.ic_action_idle)
            viewBinding.spinner.setImageResource(R.drawable.ic_spinner)
        }
    }

    fun setAnimationFinishedListener(iFullVideoTaskListener: AnimationFinishedListener?) {
        this.listener = iFullVideoTaskListener
    }

    fun startAnimation() {
        //启动动画需要调用此方法,否则动画将不会执行
        this.animationStarted = true
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): LoadingItemBinding {
        return LoadingItemBinding.inflate(LayoutInflater.from(context),parent,false)
    }

    interface AnimationFinishedListener{
        fun onFinished()
    }
}
