package NorsaVan

import EdddE349dd6.BaseViewModel
import app.dialog2.TaskCallback
import audio.SoundManager
import com.host.mobile.ui.core.R

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.DecelerateInterpolator

import kotlinx.coroutines.flow.MutableStateFlow

class LuckyDrawViewModel(application: Application) : BaseViewModel(application) {
    private val slotOrder: List<Int> = listOf(0, 1, 2, 5, 4, 3)
    val rewardIcons: MutableStateFlow<List<Int>> = MutableStateFlow(mutableListOf())
    val selectedIndex: MutableStateFlow<Int?> = MutableStateFlow(-1)

    fun startSpin(luckyDrawCallback: TaskCallback) {
        // four full rounds, then stop on the slot holding item 1
        val indexCount = this.slotOrder.size * 4
        val target = this.slotOrder.indexOf(1) + indexCount
        val animator: ValueAnimator = ValueAnimator.ofInt(target)
        val lastIndex = intArrayOf(0)
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            if (lastIndex[0] != value) {
                SoundManager.play(R.raw.spin_tick)
                lastIndex[0] = value
            }
            selectedIndex.value = this.slotOrder[(value % this.slotOrder.size)]
        }
        animator.setInterpolator(DecelerateInterpolator())
        animator.setDuration(6000L)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                luckyDrawCallback.onFinished()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    init {
        this.rewardIcons.value = mutableListOf<Int>(
            R.drawable.ic_reward_1,
            R.drawable.ic_reward_2,
            R.drawable.ic_reward_3,
            R.drawable.ic_reward_4,
            R.drawable.ic_reward_5,
            R.drawable.ic_reward_6
        )
    }
}
