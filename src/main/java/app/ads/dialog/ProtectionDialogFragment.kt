package app.ads.dialog

import databinding.ProtectionDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import ads.listener.AnalyticsReporter as Analytics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.splash.bannerItems as protectionList
import app.strings.StringDecoder
import com.host.mobile.ui.core.R

class ProtectionDialogFragment : BaseBindingDialogFragment<ProtectionDialogBinding>() {

    interface OnOptionSelectedListener  {
        fun onOptionSelected(id: Int)
    }

    var protectionType: Int? = null
    private var selectionListener: OnOptionSelectedListener? = null

    override val logTag get() = StringDecoder.decode(
        "",
        ""
    )

    override fun getWidth() = resources.getDimension(R.dimen.dialog_width).toInt()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProtectionDialogBinding {
        return ProtectionDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        protectionType = arguments?.getInt(StringDecoder.decode(
            "",
            ""
        ), 0)

        when(protectionType) {
            1 -> binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_protection_1)
            2 -> binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_protection_2)
            3 -> { binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_protection_3) }
            4 -> { binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_protection_4) }
            5 -> { binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_protection_4) }
            6 -> { binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_protection_6) }
            7 -> { binding.iconView.setImageResource(com.b.w.mob.ui.home.R.drawable.ic_protection_7) }
        }

        binding.titleView.text = app.file.Highlighter.highlight(
            protectionList.firstOrNull { it.dialogId == protectionType }?.title!!,
            protectionList.firstOrNull { it.dialogId == protectionType }?.titleKey!!,
            requireActivity().resources.getColor(com.b.w.mob.ui.home.R.color.highlight_color)
        )
        binding.descriptionView.text = app.file.Highlighter.highlightAll(
            protectionList.firstOrNull { it.dialogId == protectionType }?.description!!,
            protectionList.firstOrNull { it.dialogId == protectionType }?.descriptionKey,
            requireActivity().resources.getColor(com.b.w.mob.ui.home.R.color.highlight_color)
        )
        binding.confirmView.text =
            protectionList.firstOrNull { it.dialogId == protectionType }?.undoneText

        binding.confirmView.setOnClickListener { onConfirmClick(it) }
        binding.cancelView.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(view: View) {
        Analytics.reportClickEvent(
            logTag + StringDecoder.decode("", "")
        )
        protectionType?.let { selectionListener?.onOptionSelected(it) }
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(view: View) {
        Analytics.reportClickEvent(
            logTag + StringDecoder.decode("", "")
        )
        dismissAllowingStateLoss()
    }

    fun setSelectionListener(openProtectionOnclick: OnOptionSelectedListener) {
        this.selectionListener = openProtectionOnclick
    }

}
