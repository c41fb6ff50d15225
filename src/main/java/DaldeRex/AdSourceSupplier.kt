package DaldeRex

import EdddE349dd6.BaseBindingDialogFragment
import com.host.mobile.ui.core.createRewardFragment

/** The dialog a red-envelope dialog shows while its ad loads. */
object AdSourceSupplier : () -> BaseBindingDialogFragment<*> {
    /**
     * Each call builds a new fragment. get() returns the same kind of new fragment.
     */
    override fun invoke(): BaseBindingDialogFragment<*> = createRewardFragment()

    fun get(): BaseBindingDialogFragment<*> = invoke()
}
