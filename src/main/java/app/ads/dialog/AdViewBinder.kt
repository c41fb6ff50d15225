package app.ads.dialog

import databinding.AdDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import app.strings.StringDecoder2
import android.view.LayoutInflater
import android.view.ViewGroup

class AdViewBinder : BaseBindingDialogFragment<AdDialogBinding>() {

    override val logTag: String
        get() = StringDecoder2.decode(
            "",
            ""
        )

    override fun getHeight(): Int
        = -1

    override fun onViewReady() {
        binding.adView.startAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdDialogBinding = AdDialogBinding.inflate(inflater, container, false)

}
