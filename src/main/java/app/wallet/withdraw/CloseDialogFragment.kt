package app.wallet.withdraw

import app.strings.StringDecoder
import EdddE349dd6.BaseBindingDialogFragment
import databinding.DialogCloseBinding
import android.view.LayoutInflater
import android.view.ViewGroup

class CloseDialogFragment : BaseBindingDialogFragment<DialogCloseBinding>() {
    override val logTag: String get() {
        return StringDecoder.decode("", "")
    }

    override fun onViewReady() {
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCloseBinding {
        return DialogCloseBinding.inflate(inflater, container, false)
    }
}
