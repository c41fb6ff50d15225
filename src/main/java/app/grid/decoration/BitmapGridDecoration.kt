package app.grid.decoration

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.screen.ScreenDimensions
import com.host.mobile.ui.core.R

/**
 * @description 网宫样式装饰
 */
internal class BitmapGridDecoration(
    private val context: Context,
    private val spanCount: Int,
    private val bitmapGetter: IndexedValueSource
) : RecyclerView.ItemDecoration() {
    private val spacing =
        (ScreenDimensions.getScreenWidth(context) - context.resources.getDimension(R.dimen.grid_edge_margin) - context.resources.getDimension(R.dimen.grid_item_width) * spanCount) / (spanCount - 1)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val column = itemPosition % spanCount
        outRect.left = (column * spacing / spanCount).toInt()
        outRect.right = (spacing - (column + 1) * spacing / spanCount).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount: Int = parent.getChildCount()
        val paint = Paint()
        childCount.takeIf { it > 0 }?.let {
            for (i in 0 until childCount - 1) {
                val view = parent.getChildAt(i)
                val left = view.getRight() - 22 + spacing / 2
                val top = context.resources.getDimension(R.dimen.grid_edge_margin)
                c.drawBitmap(
                    BitmapFactory.decodeResource(context.resources, bitmapGetter.valueAt(i)),
                    left.toFloat(),
                    top,
                    paint
                )
            }
        }
    }
}
