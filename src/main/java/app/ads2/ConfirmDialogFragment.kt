package app.ads2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads2.databinding.DialogConfirmBinding
import app.strings.StringDecoder
import EdddE349dd6.BaseBindingDialogFragment

class ConfirmDialogFragment : BaseBindingDialogFragment<DialogConfirmBinding>() {

    var message: String = ""
    var confirmAction: () -> Unit = { }
    var cancelAction: () -> Unit = { }

    override val logTag: String get() = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        binding.messageText.text = message

        binding.confirmButton.setOnClickListener {
            onConfirmClick(this, it)
        }

        binding.cancelButton.setOnClickListener {
            onCancelClick(this, it)
        }
    }

    private fun onConfirmClick(dialog: ConfirmDialogFragment, view: View) {
        dismiss()
        confirmAction()
    }

    private fun onCancelClick(dialog: ConfirmDialogFragment, view: View) {
        cancelAction()
        dismiss()
    }
}
