/*
 * Shrinks a view tree on narrow screens and turns on scrollbars on short ones, for an Activity's
 * content view or a Fragment's root view. Both entry points run the scrollbar pass first when the
 * height is under 600dp. Then they run the scaling pass, which only acts below 360dp width. The
 * scaling pass multiplies text sizes, positive layout sizes, padding and margins by one factor,
 * walking the tree recursively.
 */
package EdddE349dd6

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

object ScreenScaler {

    // Apply scaling to an entire Activity
    fun scaleActivity(activity: Activity) {
        // Returns without doing anything if the activity has no content view yet, for example
        // before setContentView.
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (isShortScreen(activity)) adjustScrollViews(rootView, activity)
        scaleLayout(rootView, activity)
    }

    // Apply scaling to a Fragment (auto detects requireContext)
    fun scaleFragment(fragment: Fragment) {
        val view = fragment.view ?: return
        val context = fragment.requireContext()
        // A Fragment whose view has not been created returns early above, so requireContext is
        // only reached once a view exists.
        if (isShortScreen(context)) adjustScrollViews(view, context)
        scaleLayout(view, context)
    }

    // Scale a view recursively based on screen width
    fun scaleLayout(view: View, context: Context) {
        val screenWidth = getScreenWidthDp(context)
        if (screenWidth < 360f) {
            val scaleFactor = computeScaleFactor(screenWidth)
            scaleViews(view, context, scaleFactor)
        }
    }

    /**
     * Every view in the tree, containers included, gets its params scaled after its children.
     * Values are multiplied in place, so a second call shrinks them again.
     */
    fun scaleViews(view: View, context: Context, scaleFactor: Float) {
        when (view) {
            is TextView -> view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, view.textSize * scaleFactor)
            is ViewGroup -> for (i in 0 until view.childCount) scaleViews(view.getChildAt(i), context, scaleFactor)
        }
        scaleLayoutParams(view, context, scaleFactor)
    }

    // Calculate dynamic scale factor (from 70–100%)
    fun computeScaleFactor(widthDp: Float): Float {
        // For example, 320dp gives 0.889, while 240dp gives 0.667, which is raised to the 0.7
        // floor.
        return (widthDp / 360f).coerceIn(0.7f, 1f)
    }

    // Enable scrolling for small screens
    fun adjustScrollViews(view: View, context: Context) {
        // The ScrollView and RecyclerView branches come before the generic ViewGroup branch and do
        // not descend further, so scrolling views nested inside them are left untouched.
        when (view) {
            is ScrollView -> view.apply {
                isScrollbarFadingEnabled = false
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                isVerticalScrollBarEnabled = true
                isHorizontalScrollBarEnabled = false
            }
            is RecyclerView -> view.apply {
                isNestedScrollingEnabled = true
                setHasFixedSize(false)
                isVerticalScrollBarEnabled = true
                isHorizontalScrollBarEnabled = false
            }
            is ViewGroup -> for (i in 0 until view.childCount) adjustScrollViews(view.getChildAt(i), context)
        }
    }

    // Helper functions
    fun isShortScreen(context: Context): Boolean {
        return getScreenHeightDp(context) < 600f
    }

    fun getScreenHeightDp(context: Context): Float {
        val dm = context.resources.displayMetrics
        // Dividing pixels by density converts to dp; for example, 1920 pixels at density 3 gives
        // 640dp.
        return dm.heightPixels / dm.density
    }

    fun getScreenWidthDp(context: Context): Float {
        val dm = context.resources.displayMetrics
        return dm.widthPixels / dm.density
    }

    fun scaleLayoutParams(view: View, context: Context, scaleFactor: Float) {
        val layoutParams = view.layoutParams ?: return

        // Only explicit positive sizes are scaled; MATCH_PARENT, WRAP_CONTENT and 0 are not
        // positive, so they keep their meaning.
        if (layoutParams.width > 0) {
            layoutParams.width = (layoutParams.width * scaleFactor).toInt()
        }
        if (layoutParams.height > 0) {
            layoutParams.height = (layoutParams.height * scaleFactor).toInt()
        }

        // Padding is scaled for every view, whether or not it has margins; toInt truncates, so
        // small values can drop to 0.
        val padLeft = (view.paddingLeft * scaleFactor).toInt()
        val padTop = (view.paddingTop * scaleFactor).toInt()
        val padRight = (view.paddingRight * scaleFactor).toInt()
        val padBottom = (view.paddingBottom * scaleFactor).toInt()
        view.setPadding(padLeft, padTop, padRight, padBottom)

        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.leftMargin = (layoutParams.leftMargin * scaleFactor).toInt()
            layoutParams.topMargin = (layoutParams.topMargin * scaleFactor).toInt()
            layoutParams.rightMargin = (layoutParams.rightMargin * scaleFactor).toInt()
            layoutParams.bottomMargin = (layoutParams.bottomMargin * scaleFactor).toInt()
        }

        // Assigning the params back asks the view to lay out again, so the new size and margins
        // take effect.
        view.layoutParams = layoutParams
    }
}
