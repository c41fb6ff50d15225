package app.crossword

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/** One placeholder bar of the loading skeleton, drawn where it is placed. */
class Block {
    var left = 0f
    var top = 0f
    var width = 0f
    var kind = 0
    private val paint = Paint().apply { color = Color.LTGRAY }

    fun draw(canvas: Canvas) {
        // The bar height is always 24; kind plays no part in drawing.
        canvas.drawRect(left, top, left + width, top + 24f, paint)
    }
}
