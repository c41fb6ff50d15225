package app.ads2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.file.Envelope
import app.strings.StringDecoder2
import EdddE349dd6.BaseBindingDialogFragment
import databinding.Ads2ConfirmDialogBinding

class ConfirmDialog : BaseBindingDialogFragment<Ads2ConfirmDialogBinding>() {
    var onConfirm: () -> Unit = {}
    override val logTag: String
        get() = StringDecoder2.decode("", "")

    override fun onViewReady() {
        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.okButton.setOnClickListener(::onOkClick)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Ads2ConfirmDialogBinding {
        return Ads2ConfirmDialogBinding.inflate(inflater, container, false)
    }

    private fun onOkClick(view:View) {
        onConfirm()
        Envelope.MAIN.send(requireContext())
        dismiss()
    }

    private fun onCancelClick(view:View) {
        dismiss()
    }

}
