package app.dialog3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import EdddE349dd6.BaseBindingDialogFragment
import app.databinding.LevelStatusBinding
import app.strings.StringDecoder

class LevelStatusDialog : BaseBindingDialogFragment<LevelStatusBinding>() {

    override val logTag: String
        get() = StringDecoder.decode("", "")

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LevelStatusBinding = LevelStatusBinding.inflate(inflater, container, false)

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
