package DaldeRex

import EdddE349dd6.BaseBindingDialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {

    abstract fun setupView()

    fun enableFlag() {
        GlobalState.flagEnabled = true
    }
}
