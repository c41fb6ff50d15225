package app.ads2

import app.databinding.DialogConfirmBinding
import EdddE349dd6.BaseBindingDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.file.ViewUtils
import app.strings.StringDecoder2

/**
 * A reusable confirmation dialog with customizable title, message, buttons and actions
 *
 * @property title The dialog title, hidden when blank
 * @property message The dialog message
 * @property confirmText Text for confirm button
 * @property cancelText Text for cancel button
 * @property onConfirm Callback when confirm button is clicked
 * @property onCancel Callback when cancel button is clicked
 */
class ConfirmDialog2 : BaseBindingDialogFragment<DialogConfirmBinding>() {
    companion object {
        val TAG = StringDecoder2.decode("", "")

        @JvmStatic
        fun newInstance(
            title: String = "",
            msg: String = "",
            confirm: () -> Unit = {}
        ): ConfirmDialog2 {
            return ConfirmDialog2().apply {
                this.title = title
                this.message = msg
                this.onConfirm = confirm
            }
        }
    }

    override val logTag: String get() = TAG

    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}
    var message = ""
    var title = ""
    var confirmText = StringDecoder2.decode("", "")
    var cancelText = StringDecoder2.decode("", "")

    override fun getWidth(): Int = -1
    override fun getHeight(): Int = -1
    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        isCancelable = false
        binding.messageText.text = message
        binding.titleText.text = title
        if (title.isBlank()) ViewUtils.hide(binding.titleText)
        else ViewUtils.show(binding.titleText)
        binding.confirmButton.text = confirmText
        binding.cancelButton.text = cancelText
        binding.closeButton.setOnClickListener(::dismissOnClick)
        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        onCancel.invoke()
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        onConfirm.invoke()
        dismiss()
    }

    /**
     * Shows the dialog using the provided FragmentManager
     * @param fm FragmentManager to use for showing the dialog
     */
    fun showDialog(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(inflater, container, false)
    }
}
