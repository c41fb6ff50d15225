package app.ads2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.strings.StringDecoder2
import EdddE349dd6.BaseBindingDialogFragment
import databinding.LoadingBinding

class LoadingDialog: BaseBindingDialogFragment<LoadingBinding>() {
    override val logTag: String
        get() = StringDecoder2.decode("", "")

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        setCancelable(false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingBinding {
        return LoadingBinding.inflate(inflater, container, false)
    }

    fun showIfNotAdded(fm: FragmentManager) {
        if (!isAdded) {
            show(fm, StringDecoder2.decode("", ""))
        }
    }

    fun dismissIfAdded() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

}
