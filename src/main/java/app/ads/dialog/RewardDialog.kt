package app.ads.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.ads.splash.AdDialogViewModel
import neo.android.ctscroge.tjb.R

/** The last step of the better-Wi-Fi dialogs: names the network picked; OK hands over to the callback's ad. */
class RewardDialog : DialogFragment() {
    interface DismissAdCallback {
        fun showAd(activity: Activity?, showAd: Boolean)
    }

    var dismissAdCallback: DismissAdCallback? = null
    private val viewModel: AdDialogViewModel by activityViewModels()

    /**
     * The message is read once at creation, so a later change of selectedName does not update a
     * dialog already shown. OK always passes showAd true.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(viewModel.selectedName.value)
            .setPositiveButton(R.string.binding_ok) { _, _ -> dismissAdCallback?.showAd(activity, true) }
            .create()
}
