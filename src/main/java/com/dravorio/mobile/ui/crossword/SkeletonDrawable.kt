package com.dravorio.mobile.ui.crossword

import app.crossword.Block
import app.strings.StringDecoder2
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message

class SkeletonDrawable(val context: Context) : Drawable(), Animatable {

    private val paint = Paint()
    private var running = false
    private val frameDelay = 1000 / 60
    private var cornerRadius =
        context.resources.getDimension(com.host.mobile.ui.core.R.dimen.skeleton_corner_radius)
    private var padding = context.resources.getDimension(com.host.mobile.ui.core.R.dimen.skeleton_padding)
    private val blocks = mutableListOf<Block>()

    // Each delayed message triggers the next frame
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidateSelf()
        }
    }

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor(
            StringDecoder2.decode("", "")
        )
    }

    fun buildBlocks(canvas: Canvas) {
        padding = context.resources.getDimension(com.host.mobile.ui.core.R.dimen.skeleton_padding)
        cornerRadius = context.resources.getDimension(com.host.mobile.ui.core.R.dimen.skeleton_corner_radius)
        blocks.add(Block().apply {
            this.left = padding
            this.top = cornerRadius
        })
        blocks.add(Block().apply {
            this.width = canvas.width - padding - cornerRadius
            this.kind = 1003
            this.left = padding
            this.top = cornerRadius
        })
    }

    override fun draw(canvas: Canvas) {
        val bounds =
            RectF(padding, padding, canvas.width - padding, canvas.height - padding)
        val rect = Rect(0, 0, canvas.width, canvas.height)
        val drawable = context.resources.getDrawable(R.drawable.bg_skeleton, null)
        // 确保Drawable是一个BitmapDrawable
        val bitmap = (drawable as BitmapDrawable).bitmap
        canvas.drawBitmap(bitmap, rect, rect, Paint())
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
        if (blocks.isEmpty()) {
            buildBlocks(canvas)
        }
        for (block in blocks) {
            block.draw(canvas)
        }
        if (running) {
            handler.sendEmptyMessageDelayed(0, frameDelay.toLong())
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean {
        return running
    }

}
