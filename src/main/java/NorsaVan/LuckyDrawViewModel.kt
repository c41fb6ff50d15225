package NorsaVan

import EdddE349dd6.BaseViewModel
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.AccelerateDecelerateInterpolator
import app.dialog2.TaskCallback
import kotlinx.coroutines.flow.MutableStateFlow

class LuckyDrawViewModel(application: Application) : BaseViewModel(application) {
    val cashItems: MutableStateFlow<List<CashItem>> = MutableStateFlow(mutableListOf())
    val selectedIndex = MutableStateFlow(-1)
    /**
     * Grid cells in clockwise order around the edge of a 3x3 grid; the center cell 4 is not part
     * of the loop.
     */
    val slotOrder = listOf(0, 1, 2, 5, 8, 7, 6, 3)
    init {
        val cashItemz = mutableListOf<CashItem>()
        // The list index is the grid cell, so entries must stay in cell order 0 to 8.
        cashItemz.add(0,CashItem(2000,true))
        cashItemz.add(1, CashItem(100, true))
        cashItemz.add(2, CashItem(0, true))
        cashItemz.add(3, CashItem(30, true))
        // The center cell is the only one added disabled.
        cashItemz.add(4, CashItem(0, false))
        cashItemz.add(5, CashItem(200, true))
        cashItemz.add(6, CashItem(300, true))
        cashItemz.add(7, CashItem(1000, true))
        cashItemz.add(8, CashItem(0, true))
        cashItems.value = cashItemz
    }
    fun preparePrize(endCashNum:Int){
    }
    fun startSpin(endCashNum:Int,luckyDrawCallback: TaskCallback) {


        var indexEnd = -1
        if (endCashNum != 0){
           // The first item with a matching cash amount decides the stop cell.
           val endCashItem = cashItems.value.firstOrNull { it.cashNum == endCashNum }
           indexEnd =cashItems.value.indexOf(endCashItem)
        } else {
            val numbersToSelect = listOf(2, 4, 8) // 目標數字 2、4、8
            indexEnd = numbersToSelect.random()
        }
        var indexPrize = slotOrder.indexOf(indexEnd)
        // Four full laps before stopping. For 1000: cell 7, loop position 5, end value 37, and 37
        // % 8 = 5 maps back to cell 7.
        val roundtotal =slotOrder.size *4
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

    class SpinEndListener(val luckyDrawCallback: TaskCallback) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // The callback runs only when the spin ends, never on cancel.
            luckyDrawCallback.onFinished()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }
}
