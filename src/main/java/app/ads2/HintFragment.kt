package app.ads2

import databinding.HintDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.file.ViewUtils
import app.screen.ScreenDimensions
import app.strings.StringDecoder2
import com.host.mobile.ui.core.R

class HintFragment2: BaseBindingDialogFragment<HintDialogBinding>() {

    override val logTag: String
        get() = StringDecoder2.decode("", "")

    companion object {
        fun newInstance(hintContent: String, hintKey: String): HintFragment2 {
            val fragment = HintFragment2()
            fragment.arguments = Bundle().apply {
                putString(StringDecoder2.decode("", ""), hintContent)
                putString(StringDecoder2.decode("", ""), hintKey)
            }
            return fragment
        }
    }

    override fun getWidth(): Int
        {
            return (ScreenDimensions.getScreenWidth(requireContext()) - ViewUtils.dpToPx(70f, requireContext())).toInt()
        }

    override fun getHeight(): Int
        {
            return resources.getDimension(R.dimen._168sdp).toInt()
        }

    override val dimAmount: Float
        get() {
            return 0F
        }

    override val gravity: Int
        get() {
            return Gravity.TOP or Gravity.CENTER
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HintDialogBinding {
        return HintDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        val hintKey = arguments?.getString(StringDecoder2.decode("", ""))
        val hintContent = arguments?.getString(StringDecoder2.decode("", ""))
        hintContent?.let { hintText ->
            val spannable = SpannableString(hintText).apply {
                // Bold the six characters starting where the key appears
                if (hintKey != null) {
                    setSpan(StyleSpan(Typeface.BOLD), hintText.indexOf(hintKey), hintText.indexOf(hintKey)+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.hintText.text = spannable
        }
    }
}
