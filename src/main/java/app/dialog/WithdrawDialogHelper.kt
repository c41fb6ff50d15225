package app.dialog

import androidx.fragment.app.FragmentManager
import app.wallet.withdraw.WithdrawItem
import withdraw.WithdrawDialog

/** Shows the withdraw dialog of an item. */
object WithdrawDialogHelper {
    /**
     * Tagged with the dialog's class name, so the fragment manager can find it by that tag.
     */
    fun show(fragmentManager: FragmentManager, item: WithdrawItem) =
        WithdrawDialog.newInstance(item).show(fragmentManager, WithdrawDialog::class.java.name)
}
