package app.file

import android.animation.ObjectAnimator
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Shows, hides and animates single views. */
object ViewUtils {
    fun show(view: View) { view.visibility = View.VISIBLE }
    fun showView(view: View) = show(view)
    fun setVisible(view: View) = show(view)
    fun showLoading(view: View) = show(view)
    fun showGauge(view: View) = show(view)

    /**
     * GONE frees the view's layout space. INVISIBLE below keeps it.
     */
    fun hide(view: View) { view.visibility = View.GONE }
    fun hideView(view: View) = hide(view)
    fun setGone(view: View) = hide(view)
    fun goneView(view: View) = hide(view)
    fun gone(view: View) = hide(view)
    fun collapse(view: View) = hide(view)
    fun collapseView(view: View) = hide(view)
    fun hideLayout(view: View) = hide(view)
    fun hideLoading(view: View) = hide(view)
    fun hideGauge(view: View) = hide(view)

    fun invisible(view: View) { view.visibility = View.INVISIBLE }
    fun invisibleView(view: View) = invisible(view)
    fun setInvisible(view: View) = invisible(view)
    fun conceal(view: View) = invisible(view)

    fun highlight(view: View) { view.isSelected = true }
    fun unhighlight(view: View) { view.isSelected = false }

    fun fadeIn(view: View) {
        show(view)
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(300L).start()
    }

    fun slideIn(view: View) {
        show(view)
        // Slides up from one view height below. A view not yet laid out has height 0 and does not
        // move.
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.height.toFloat(), 0f).setDuration(300L).start()
    }

    /**
     * Both axes animate together, 1 → 1.1 → 1 over 600 ms.
     */
    fun pulseView(view: View) {
        ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f).setDuration(600L).start()
        ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f).setDuration(600L).start()
    }

    fun startAnimation(view: View) = pulseView(view)

    /**
     * Stops animate() and Animation-based motion. ObjectAnimators started in this object are not
     * held here, so they are not cancelled by this.
     */
    fun cancelAnimation(view: View) {
        view.animate().cancel()
        view.clearAnimation()
    }

    fun refreshView(view: View) = view.requestLayout()

    /**
     * Removes a ViewGroup's children. Any other view is left as it is.
     */
    fun resetView(view: View) { (view as? ViewGroup)?.removeAllViews() }

    fun setupRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    /**
     * For example, 16 dp at density 2.0 gives 32 px.
     */
    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    fun dp2px(dp: Float, context: Context): Float = dpToPx(dp, context)
}
