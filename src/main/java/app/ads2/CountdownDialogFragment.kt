package app.ads2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads2.databinding.DialogCountdownBinding
import app.agreement.UserInfoHolder
import app.strings.StringDecoder
import EdddE349dd6.BaseBindingDialogFragment
import com.host.mobile.ui.core.R

class CountdownDialogFragment : BaseBindingDialogFragment<DialogCountdownBinding>() {

    override val logTag: String get() = StringDecoder.decode("", "")
    override fun getWidth(): Int = resources.getDimension(R.dimen.countdown_dialog_width).toInt()
    override fun getHeight(): Int = resources.getDimension(R.dimen.countdown_dialog_height).toInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCountdownBinding {
        return DialogCountdownBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        binding.countText.text = (7 - UserInfoHolder.countdown.remainingCount()).toString()

        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun CountdownDialogFragment.onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }
}
