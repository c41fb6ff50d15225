package app.ads2

import databinding.ConfirmDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.strings.StringDecoder2

class ConfirmDialogFragment2 : BaseBindingDialogFragment<ConfirmDialogBinding>() {

    override val logTag: String
        get() = StringDecoder2.decode("", "")

    var onConfirm: (() -> Unit) = { }

    companion object {
        fun newInstance(hint: String? = null, title: String = ""): ConfirmDialogFragment2 {
            val fragment = ConfirmDialogFragment2()
            fragment.arguments = Bundle().apply {
                putString(StringDecoder2.decode("", ""), hint)
                putString(StringDecoder2.decode("", ""), title)
            }
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmDialogBinding {
        return ConfirmDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        arguments?.getString(StringDecoder2.decode("", ""))?.let { hint ->
            binding.hintView.text = hint
        }
        arguments?.getString(StringDecoder2.decode("", ""))?.takeIf {
            it.isNotEmpty()
        }?.let { title ->
            binding.titleView.text = title
        }
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        onConfirm()
    }
}
