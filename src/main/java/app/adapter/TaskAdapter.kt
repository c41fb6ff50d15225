package app.adapter

import app.databinding.TaskItemBinding
import EdddE349dd6.BaseListAdapter
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.home.model.Entry2 as Entry
import app.strings.StringDecoder2
import java.util.WeakHashMap
import com.b.w.mob.ui.home.R

class TaskAdapter(context: Context) : BaseListAdapter<Entry, TaskItemBinding>(context) {

    private val runningAnimators = WeakHashMap<TaskItemBinding, Animator>()

    private var finishListener: OnFinishListener? = null

    override fun inflateBinding(
        parent: ViewGroup,
        viewType: Int
    ): TaskItemBinding {
        return TaskItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        viewBinding: TaskItemBinding,
        data: Entry
    ) {
        runningAnimators.remove(viewBinding)?.let {
            it.removeAllListeners()
            it.cancel()
        }
        viewBinding.textView.text = data.description
        viewBinding.iconView.setImageResource(R.drawable.ic_repeat)
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(viewBinding.iconView,
            StringDecoder2.decode("", ""), 0F, 360F
        )
        animator.duration = data.duration.toLong()
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = data.count
        runningAnimators[viewBinding] = animator
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                viewBinding.textView.text = data.detail
                viewBinding.textView.setTextColor(context.resources.getColor(R.color.task_done_text))
                viewBinding.iconView.setImageResource(R.drawable.ic_check)
                // Notify once the last item's animation has finished
                if (items.indexOf(data) == items.size - 1) {
                    if (finishListener != null) {
                        finishListener!!.onFinish()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}


        })
    }

    fun interface OnFinishListener {
        fun onFinish()
    }

    fun setOnFinishListener(finishListener: OnFinishListener?) {
        this.finishListener = finishListener
    }

}
