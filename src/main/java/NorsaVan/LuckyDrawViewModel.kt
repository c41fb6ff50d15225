/*
 * Drives two lucky-draw wheels by publishing a grid cell index to selectedIndex as a ValueAnimator
 * counts steps. The cash spin walks slotOrder around the 3x3 grid of cashItems and stops on the
 * cell holding the requested amount. The icon spin walks iconSlotOrder and plays a tick on each
 * step. Both spins end through SpinEndListener, which calls the TaskCallback.
 */
package NorsaVan

import EdddE349dd6.BaseViewModel
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.AccelerateDecelerateInterpolator
import app.dialog2.TaskCallback
import audio.SoundManager
import com.host.mobile.ui.core.R
import android.view.animation.DecelerateInterpolator
import kotlinx.coroutines.flow.MutableStateFlow

class LuckyDrawViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Indexed by grid cell; position 4 is the centre, which no loop visits.
     */
    val cashItems: MutableStateFlow<List<CashItem>> = MutableStateFlow(mutableListOf())
    /**
     * Highlighted grid cell; -1 until a spin publishes a frame.
     */
    val selectedIndex = MutableStateFlow(-1)
    /**
     * The eight border cells of the 3x3 grid in travel order.
     */
    val slotOrder = listOf(0, 1, 2, 5, 8, 7, 6, 3)
    /** The icon wheel's cells in spin order (two rows of three). */
    private val iconSlotOrder: List<Int> = listOf(0, 1, 2, 5, 4, 3)
    val rewardIcons: MutableStateFlow<List<Int>> = MutableStateFlow(mutableListOf())
    init {
        val initialItems = mutableListOf<CashItem>()
        // List position is the grid cell; cells 2 and 8 hold 0, matching the zero-amount branch
        // below.
        initialItems.add(0,CashItem(2000,true))
        initialItems.add(1, CashItem(100, true))
        initialItems.add(2, CashItem(0, true))
        initialItems.add(3, CashItem(30, true))
        initialItems.add(4, CashItem(0, false))
        initialItems.add(5, CashItem(200, true))
        initialItems.add(6, CashItem(300, true))
        initialItems.add(7, CashItem(1000, true))
        initialItems.add(8, CashItem(0, true))
        cashItems.value = initialItems
        this.rewardIcons.value = mutableListOf<Int>(
            R.drawable.ic_reward_1,
            R.drawable.ic_reward_2,
            R.drawable.ic_reward_3,
            R.drawable.ic_reward_4,
            R.drawable.ic_reward_5,
            R.drawable.ic_reward_6
        )
    }
    fun preparePrize(endCashNum:Int){
    }
    fun startSpin(endCashNum:Int,luckyDrawCallback: TaskCallback) {


        var indexEnd = -1
        if (endCashNum != 0){
           val endCashItem = cashItems.value.firstOrNull { it.cashNum == endCashNum }
           indexEnd =cashItems.value.indexOf(endCashItem)
        } else {
            val numbersToSelect = listOf(2, 8) // 目標數字 2、8 (the centre cell 4 is not on the loop)
            indexEnd = numbersToSelect.random()
        }
        // Step along slotOrder for the target cell; cell 8 gives 4.
        var indexPrize = slotOrder.indexOf(indexEnd)
        val roundtotal =slotOrder.size *4
        // Four laps plus indexPrize steps: for cell 8 the final value is 36, and 36 % 8 = 4, so it
        // stops on slotOrder[4] = 8.
        val animator = ValueAnimator.ofInt(roundtotal+indexPrize)
        animator.addUpdateListener { animation ->
            val index = animation.animatedValue as Int % slotOrder.size
            // 更新根據 slotOrder 映射的索引
            selectedIndex.value = slotOrder[index]
        }

        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 4000
        animator.addListener(SpinEndListener(luckyDrawCallback))
        animator.start()
    }

    fun startSpin(luckyDrawCallback: TaskCallback) {
        // four full rounds, then stop on the slot holding item 1
        val indexCount = this.iconSlotOrder.size * 4
        // target is 1 + 24 = 25, and 25 % 6 = 1 selects cell 1.
        val target = this.iconSlotOrder.indexOf(1) + indexCount
        val animator: ValueAnimator = ValueAnimator.ofInt(target)
        // An array lets the lambda update the last step it saw, and only a changed value plays a
        // tick.
        val lastIndex = intArrayOf(0)
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            if (lastIndex[0] != value) {
                SoundManager.play(R.raw.spin_tick)
                lastIndex[0] = value
            }
            selectedIndex.value = this.iconSlotOrder[(value % this.iconSlotOrder.size)]
        }
        animator.setInterpolator(DecelerateInterpolator())
        animator.setDuration(6000L)
        animator.addListener(SpinEndListener(luckyDrawCallback))
        animator.start()
    }

    class SpinEndListener(val luckyDrawCallback: TaskCallback) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // Android also calls onAnimationEnd after a cancel, so a cancelled spin still reaches
            // onFinished.
            luckyDrawCallback.onFinished()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }
}
