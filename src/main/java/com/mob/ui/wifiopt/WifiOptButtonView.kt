package com.mob.ui.wifiopt

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import binding.WifiOptButtonBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.strings.StringDecoder
import app.file.ViewUtils

class WifiOptButtonView : ConstraintLayout {

    private val accentColor: Int =
        Color.parseColor(StringDecoder.decode("", ""))

    private var offDescription: String = ""
    private var onDescription: String = ""

    private val binding: WifiOptButtonBinding by lazy {
        WifiOptButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    private var isOn = false
    var clickListener: View.OnClickListener? = null

    constructor(context: Context) : super(context) {
        setBackgroundColor(0xFFFFFFFF.toInt())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBackgroundColor(0xFFFFFFFF.toInt())
    }

    fun resetBackground() {
        setBackgroundColor(0xFFFFFFFF.toInt())
    }

    fun setActionText(text: String) {
        binding.button.text = text
    }

    fun setDescriptionRes(@StringRes res: Int) {
        offDescription = getResources().getString(res)
        binding.description.setText(res)
    }

    fun setSubtitle(description: String) {
        this.onDescription = description
    }

    fun setIconRes(@DrawableRes res: Int) {
        binding.icon.setImageResource(res)
    }

    fun bindClickListener(listener: View.OnClickListener?, targetPageCode: Int) {
        clickListener = listener
        setOnClickListener { view ->
            // While on, fall back to the off state shortly after the click
            if (isOn) {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(300)
                    setOffState()
                }
            }

            clickListener?.onClick(view)

        }
    }

    fun setTitleRes(@StringRes titleRes: Int) {
        binding.title.setText(titleRes)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setDescription(description: String) {
        binding.description.text = description
    }

    /** Shows the busy indicator until the value arrives. */
    fun showLoading() = ViewUtils.show(binding.indicator)

    fun setButtonClickListener(listener: View.OnClickListener) {
        binding.button.setOnClickListener(listener)
    }

    fun setOffState() {
        isOn = false
        ViewUtils.hide(binding.indicator)
        binding.description.setText(offDescription)
        binding.description.setTextColor(resources.getColor(R.color.wifi_opt_desc_off))
        binding.button.setBackgroundResource(R.drawable.wifi_opt_button_off)
        binding.button.setTextColor(accentColor)
    }

    fun reset() {
        isOn = true
        ViewUtils.show(binding.indicator)
        binding.description.setText(onDescription)
        binding.description.setTextColor(resources.getColor(R.color.wifi_opt_desc_on))
        binding.button.setBackgroundResource(R.drawable.wifi_opt_button_on)
        binding.button.setTextColor(Color.WHITE)
    }

}
