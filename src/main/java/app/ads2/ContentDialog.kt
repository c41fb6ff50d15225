package app.ads2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.strings.StringDecoder2
import EdddE349dd6.BaseBindingDialogFragment
import databinding.ContentDialogBinding

class ContentDialog : BaseBindingDialogFragment<ContentDialogBinding>() {
    override val logTag: String
        get() = StringDecoder2.decode("", "")

    override fun onViewReady() {
        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContentDialogBinding {
        return ContentDialogBinding.inflate(inflater, container, false)
    }

    private fun onConfirmClick(view:View) {
        contentListener?.onContent("")
    }

    private fun onCancelClick(view:View) {
        dismissAllowingStateLoss()
    }

}
