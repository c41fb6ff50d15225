/*
 * Adds even spacing between the items of a grid-style RecyclerView by giving each item left,
 * right, top and bottom offsets based on its column. The offsets split each horizontal gap between
 * neighbouring items, and includeEdge decides whether the outer edges also get spacing.
 */
package EdddE349dd6

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spanCount: Int = 1,
    private val xSpacing: Int,
    private val ySpacing: Int,
    private val includeEdge: Boolean = false,
) : RecyclerView.ItemDecoration() {
    constructor(spanCount: Int = 1, spacing: Int, includeEdge: Boolean = false)
            : this(spanCount, spacing, spacing, includeEdge)
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // With spanCount 3 and xSpacing 30, columns 0/1/2 get left 30/20/10 and right
            // 10/20/30, so each inner gap and each outer edge totals 30.
            outRect.left = xSpacing - column * xSpacing / spanCount
            outRect.right = (column + 1) * xSpacing / spanCount
            if (position < spanCount) outRect.top = ySpacing // top edge
            outRect.bottom = ySpacing // item bottom
        } else {
            // With spanCount 3 and xSpacing 30, columns 0/1/2 get left 0/10/20 and right 20/10/0,
            // so each inner gap is 30 and the outer edges stay flush.
            outRect.left = column * xSpacing / spanCount
            outRect.right = xSpacing - (column + 1) * xSpacing / spanCount
            if (position >= spanCount) outRect.top = ySpacing // item top
        }
    }
}
