package com.mob.ui.wifiopt

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.file.ViewUtils

/** The score's caption on the Wi-Fi tab (WifiOptBinding.scoreText): start() pulses it, stop() ends that. */
class PulseTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun start() = ViewUtils.pulseView(this)

    fun stop() = ViewUtils.cancelAnimation(this)
}
