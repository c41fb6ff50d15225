package app.checkin.ui

import EdddE349dd6.BaseBindingDialogFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkin.SignInActivity
import app.checkin.VideoCounter
import app.databinding.DialogProgressBinding
import com.host.mobile.ui.core.R
import prefs.Prefs

/** Shown after the reward coin: the cash balance on its way to 100 and the way to the daily check-in. */
class CheckInDialog : BaseBindingDialogFragment<DialogProgressBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogProgressBinding =
        DialogProgressBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        val balance = Prefs.get().getLong(VideoCounter.balanceKey, 0L)
        // The balance is divided by 100, so 2500 gives progress 25 and 10000 gives 100.
        binding.progressBar.progress = (balance / 100).toInt()
        // The remaining amount is 10000 minus the balance, e.g. 7500 at a balance of 2500; it
        // turns negative once the balance passes 10000.
        binding.remainingText.text = getString(R.string.Au6u570uuAu, VideoCounter.formatMoney(10000L - balance))
        binding.cancelButton.setOnClickListener { dismiss() }
        // The activity starts before dismiss(), while requireContext() still has an attached
        // fragment.
        binding.confirmButton.setOnClickListener {
            SignInActivity.start(requireContext())
            dismiss()
        }
    }
}
