package app.ping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import EdddE349dd6.BaseBindingDialogFragment
import app.ping.databinding.UnitPickerBinding
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.ui_call_traffic.R

class UnitPickerDialog : BaseBindingDialogFragment<UnitPickerBinding>() {

    override val logTag: String get() {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun onViewReady() {
        val unit = arguments?.getString(
            StringDecoder.decode(
                "",
                ""
            ), ""
        )
        binding.run {
            val backgrounds = mapOf(
                StringDecoder.decode(
                    "",
                    ""
                ) to firstUnitLayout,
                StringDecoder.decode(
                    "",
                    ""
                ) to secondUnitLayout,
                StringDecoder.decode(
                    "",
                    ""
                ) to thirdUnitLayout,
                StringDecoder.decode(
                    "",
                    ""
                ) to fourthUnitLayout
            )
            val textViews = mapOf(
                StringDecoder.decode(
                    "",
                    ""
                ) to firstUnitText,
                StringDecoder.decode(
                    "",
                    ""
                ) to secondUnitText,
                StringDecoder.decode(
                    "",
                    ""
                ) to thirdUnitText,
                StringDecoder.decode(
                    "",
                    ""
                ) to fourthUnitText
            )
            // Highlight the currently selected unit
            backgrounds[unit]?.background =
                ContextCompat.getDrawable(requireContext(), R.color.colorRes01)
            textViews[unit]?.setTextColor(resources.getColor(com.host.mobile.ui.core.R.color.selected_unit_text))

            backgrounds.forEach { unitItem ->
                bindClickListener(unitItem.value, unitItem.key)
            }

            closeButton.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    private fun bindClickListener(view: View, unit: String) {
        view.setOnClickListener { contentListener?.onContent(unit) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UnitPickerBinding {
        return UnitPickerBinding.inflate(inflater, container, false)
    }

    companion object Factory {

        fun newInstance(unit: String) = UnitPickerDialog().apply {
            arguments = Bundle().apply {
                putString(
                    StringDecoder.decode(
                        "",
                        ""
                    ), unit
                )
            }
        }
    }

}
