package app.wallet.withdraw

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.host.mobile.ui.core.R

/** Shown when the withdraw page is left with Back: the rules, and Leave to close the page. */
class WithdrawRuleDialog : DialogFragment() {
    /**
     * Leave is the only button. Closing the dialog any other way keeps the page open. Once
     * detached, activity is null and finish is skipped.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
        .setMessage(R.string.withdraw_rule_text)
        .setPositiveButton(R.string.withdraw_rule_leave) { _, _ -> activity?.finish() }
        .create()
}
